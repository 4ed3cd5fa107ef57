/*
 * Stores and reads BaseUser rows in a Room database. The constructor builds three statement
 * adapters on the shared RoomDatabase: insert-or-replace, delete by id, and update-or-replace by
 * id. Each write method wraps one adapter call in its own transaction. Two readers run the same
 * full-table SELECT: one wraps it in a LiveData that re-runs whenever the BaseUser table is
 * invalidated, and the other reads once and maps only the first row. The column order in every SQL
 * string must match the bind indices and the cursor lookups, so a schema change has to touch the
 * insert, the update and both readers together.
 */
package com.galdarix.sunflower.db.dao;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.galdarix.sunflower.db.Table.BaseUser;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * The adapter fields are raw types, so passing BaseUser objects and lists into them is unchecked;
 * this annotation keeps those calls and the deprecated Room types used below from raising
 * warnings.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class BaseUserDao_Impl implements BaseUserDao {
  // Shared database handle. Every adapter is built on it, and all transactions, queries and
  // invalidation tracking below go through this one instance.
  private final RoomDatabase __db;

  // Insert adapter used by both insert methods; it binds all 28 columns of a BaseUser in the order
  // of its column list.
  private final EntityInsertionAdapter __insertionAdapterOfBaseUser;

  // Delete adapter that binds only the id, so no other field of the passed object affects which
  // row is removed.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfBaseUser;

  // Update adapter that binds 29 values: the 28 column values followed by the id again for the
  // WHERE clause.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBaseUser;

  // Only stores the database and builds the adapters; no SQL is executed here, so constructing the
  // DAO has no effect on table contents.
  public BaseUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBaseUser = new EntityInsertionAdapter<BaseUser>(__db) {
      @Override
      public String createQuery() {
        // The id placeholder is wrapped in nullif(?, 0), so an object whose id is 0 writes NULL
        // into id; if id is an integer primary key, SQLite then assigns a new key instead of
        // touching a row 0. OR REPLACE means a conflicting row is deleted and replaced wholesale,
        // not merged: inserting an object with id 5 while row 5 exists overwrites all 28 columns
        // of row 5, including any left null.
        return "INSERT OR REPLACE INTO `BaseUser`(`id`,`member_id`,`member_name`,`nick_name`,`member_marriage`,`member_nation`,`member_sex`,`member_vstate`,`member_avatar`,`member_birthday`,`member_mobile`,`available_rc_balance`,`key`,`member_lv`,`store_info`,`wy_info`,`current_project_id`,`current_project_name`,`current_room_id`,`current_room_name_full`,`current_customer_name`,`current_row_id`,`current_build_id`,`current_type`,`current_intellect_flag`,`project_type`,`accid`,`token`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseUser value) {
        // Index 1 is the id, bound as a long. Indices 2 to 28 follow the column list of the INSERT
        // exactly, so reordering a block here without reordering the SQL would store values in the
        // wrong columns.
        stmt.bindLong(1, value.getId());
        // Each string field picks bindNull when it is unset, so a missing value is stored as SQL
        // NULL and is never handed to bindString. The same check repeats for every field through
        // index 28.
        if (value.getMember_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMember_id());
        }
        if (value.getMember_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMember_name());
        }
        if (value.getNick_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNick_name());
        }
        if (value.getMember_marriage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMember_marriage());
        }
        if (value.getMember_nation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMember_nation());
        }
        if (value.getMember_sex() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMember_sex());
        }
        if (value.getMember_vstate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMember_vstate());
        }
        if (value.getMember_avatar() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMember_avatar());
        }
        if (value.getMember_birthday() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMember_birthday());
        }
        if (value.getMember_mobile() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMember_mobile());
        }
        if (value.getAvailable_rc_balance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvailable_rc_balance());
        }
        // The column named key is backquoted in the SQL like every other column; its value sits at
        // index 13, between the balance at 12 and member_lv at 14.
        if (value.getKey() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getKey());
        }
        if (value.getMember_lv() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMember_lv());
        }
        if (value.getStore_info() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStore_info());
        }
        if (value.getWy_info() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWy_info());
        }
        if (value.getCurrent_project_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCurrent_project_id());
        }
        if (value.getCurrent_project_name() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCurrent_project_name());
        }
        if (value.getCurrent_room_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCurrent_room_id());
        }
        if (value.getCurrent_room_name_full() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCurrent_room_name_full());
        }
        if (value.getCurrent_customer_name() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCurrent_customer_name());
        }
        if (value.getCurrent_row_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCurrent_row_id());
        }
        if (value.getCurrent_build_id() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCurrent_build_id());
        }
        if (value.getCurrent_type() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCurrent_type());
        }
        if (value.getCurrent_intellect_flag() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCurrent_intellect_flag());
        }
        if (value.getProject_type() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProject_type());
        }
        if (value.getAccid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAccid());
        }
        // Token is the last column. The INSERT has 28 placeholders, and 28 must stay the highest
        // index bound here.
        if (value.getToken() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getToken());
        }
      }
    };
    this.__deletionAdapterOfBaseUser = new EntityDeletionOrUpdateAdapter<BaseUser>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone. An object whose id has no row deletes nothing and raises no error.
        return "DELETE FROM `BaseUser` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseUser value) {
        // Only the id is read from the object; a BaseUser with a correct id but otherwise stale
        // fields still deletes the right row.
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfBaseUser = new EntityDeletionOrUpdateAdapter<BaseUser>(__db) {
      @Override
      public String createQuery() {
        // Both SET id and WHERE id are bound from the same getter, so this statement rewrites
        // every other column of a row but cannot move it to another id. An object whose id has no
        // row updates nothing; it does not fall back to an insert. OR REPLACE only matters if the
        // new values break some uniqueness constraint on the table.
        return "UPDATE OR REPLACE `BaseUser` SET `id` = ?,`member_id` = ?,`member_name` = ?,`nick_name` = ?,`member_marriage` = ?,`member_nation` = ?,`member_sex` = ?,`member_vstate` = ?,`member_avatar` = ?,`member_birthday` = ?,`member_mobile` = ?,`available_rc_balance` = ?,`key` = ?,`member_lv` = ?,`store_info` = ?,`wy_info` = ?,`current_project_id` = ?,`current_project_name` = ?,`current_room_id` = ?,`current_room_name_full` = ?,`current_customer_name` = ?,`current_row_id` = ?,`current_build_id` = ?,`current_type` = ?,`current_intellect_flag` = ?,`project_type` = ?,`accid` = ?,`token` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BaseUser value) {
        // Indices 1 to 28 mirror the insert binding exactly. Index 1 sets id to its current value.
        stmt.bindLong(1, value.getId());
        if (value.getMember_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMember_id());
        }
        if (value.getMember_name() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMember_name());
        }
        if (value.getNick_name() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNick_name());
        }
        if (value.getMember_marriage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMember_marriage());
        }
        if (value.getMember_nation() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getMember_nation());
        }
        if (value.getMember_sex() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getMember_sex());
        }
        if (value.getMember_vstate() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getMember_vstate());
        }
        if (value.getMember_avatar() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getMember_avatar());
        }
        if (value.getMember_birthday() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getMember_birthday());
        }
        if (value.getMember_mobile() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getMember_mobile());
        }
        if (value.getAvailable_rc_balance() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAvailable_rc_balance());
        }
        if (value.getKey() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getKey());
        }
        if (value.getMember_lv() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMember_lv());
        }
        if (value.getStore_info() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getStore_info());
        }
        if (value.getWy_info() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getWy_info());
        }
        if (value.getCurrent_project_id() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCurrent_project_id());
        }
        if (value.getCurrent_project_name() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getCurrent_project_name());
        }
        if (value.getCurrent_room_id() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getCurrent_room_id());
        }
        if (value.getCurrent_room_name_full() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getCurrent_room_name_full());
        }
        if (value.getCurrent_customer_name() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getCurrent_customer_name());
        }
        if (value.getCurrent_row_id() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getCurrent_row_id());
        }
        if (value.getCurrent_build_id() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getCurrent_build_id());
        }
        if (value.getCurrent_type() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getCurrent_type());
        }
        if (value.getCurrent_intellect_flag() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getCurrent_intellect_flag());
        }
        if (value.getProject_type() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getProject_type());
        }
        if (value.getAccid() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getAccid());
        }
        if (value.getToken() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getToken());
        }
        // Index 29 fills the WHERE placeholder. Left unbound, it would be NULL, and id = NULL
        // matches no row, so every update would silently do nothing.
        stmt.bindLong(29, value.getId());
      }
    };
  }

  // Inserts the whole list in one transaction. If any row throws, endTransaction runs without the
  // success mark, and every row from this call is rolled back.
  @Override
  public void insertPicList(List<BaseUser> datas) {
    // beginTransaction must come before the adapter call, and endTransaction must always follow
    // it; the finally block guarantees that even when the insert throws.
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaseUser.insert(datas);
      // Success is marked only after the insert returns. Reaching endTransaction without this mark
      // rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPic(BaseUser datas) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfBaseUser.insert(datas);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteListPic(List<BaseUser> delete) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBaseUser.handleMultiple(delete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePic(BaseUser delete) {
    __db.beginTransaction();
    try {
      __deletionAdapterOfBaseUser.handle(delete);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePicList(List<BaseUser> update) {
    __db.beginTransaction();
    try {
      __updateAdapterOfBaseUser.handleMultiple(update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePic(BaseUser update) {
    __db.beginTransaction();
    try {
      __updateAdapterOfBaseUser.handle(update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updatePic(List<BaseUser> update) {
    __db.beginTransaction();
    try {
      __updateAdapterOfBaseUser.handleMultiple(update);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public LiveData<List<BaseUser>> queryallpic() {
    // Acquired once and reused by every recompute of this LiveData, so it is not released after
    // each query; it is released only in finalize below. The 0 is the argument count, since the
    // query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BaseUser", 0);
    return new ComputableLiveData<List<BaseUser>>() {
      // Kept in a field because addWeakObserver holds only a weak reference to it. Without this
      // strong reference the observer could be collected, and table changes would stop refreshing
      // the data.
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<BaseUser> compute() {
        // Registers the observer on the first compute only, so later recomputes do not stack extra
        // observers on the tracker.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("BaseUser") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // invalidate marks the current value stale and schedules compute to run again, which
              // re-queries the table and delivers a fresh list to active observers.
              invalidate();
            }
          };
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The cursor is closed in the finally block on every path, including when a column lookup
        // below throws.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up by name once per query rather than per row.
          // getColumnIndexOrThrow throws IllegalArgumentException when a column is absent instead
          // of returning -1, so a missing column fails loudly.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
          final int _cursorIndexOfMemberName = _cursor.getColumnIndexOrThrow("member_name");
          final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nick_name");
          final int _cursorIndexOfMemberMarriage = _cursor.getColumnIndexOrThrow("member_marriage");
          final int _cursorIndexOfMemberNation = _cursor.getColumnIndexOrThrow("member_nation");
          final int _cursorIndexOfMemberSex = _cursor.getColumnIndexOrThrow("member_sex");
          final int _cursorIndexOfMemberVstate = _cursor.getColumnIndexOrThrow("member_vstate");
          final int _cursorIndexOfMemberAvatar = _cursor.getColumnIndexOrThrow("member_avatar");
          final int _cursorIndexOfMemberBirthday = _cursor.getColumnIndexOrThrow("member_birthday");
          final int _cursorIndexOfMemberMobile = _cursor.getColumnIndexOrThrow("member_mobile");
          final int _cursorIndexOfAvailableRcBalance = _cursor.getColumnIndexOrThrow("available_rc_balance");
          final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
          final int _cursorIndexOfMemberLv = _cursor.getColumnIndexOrThrow("member_lv");
          final int _cursorIndexOfStoreInfo = _cursor.getColumnIndexOrThrow("store_info");
          final int _cursorIndexOfWyInfo = _cursor.getColumnIndexOrThrow("wy_info");
          final int _cursorIndexOfCurrentProjectId = _cursor.getColumnIndexOrThrow("current_project_id");
          final int _cursorIndexOfCurrentProjectName = _cursor.getColumnIndexOrThrow("current_project_name");
          final int _cursorIndexOfCurrentRoomId = _cursor.getColumnIndexOrThrow("current_room_id");
          final int _cursorIndexOfCurrentRoomNameFull = _cursor.getColumnIndexOrThrow("current_room_name_full");
          final int _cursorIndexOfCurrentCustomerName = _cursor.getColumnIndexOrThrow("current_customer_name");
          final int _cursorIndexOfCurrentRowId = _cursor.getColumnIndexOrThrow("current_row_id");
          final int _cursorIndexOfCurrentBuildId = _cursor.getColumnIndexOrThrow("current_build_id");
          final int _cursorIndexOfCurrentType = _cursor.getColumnIndexOrThrow("current_type");
          final int _cursorIndexOfCurrentIntellectFlag = _cursor.getColumnIndexOrThrow("current_intellect_flag");
          final int _cursorIndexOfProjectType = _cursor.getColumnIndexOrThrow("project_type");
          final int _cursorIndexOfAccid = _cursor.getColumnIndexOrThrow("accid");
          final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
          // Presized from the row count. An empty table yields an empty list, never null.
          final List<BaseUser> _result = new ArrayList<BaseUser>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BaseUser _item;
            _item = new BaseUser();
            final int _tmpId;
            // Only id is read as an int. Every other column is read with getString, which returns
            // null for SQL NULL, so fields that were bound with bindNull come back as null, not as
            // empty strings.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpMember_id;
            _tmpMember_id = _cursor.getString(_cursorIndexOfMemberId);
            _item.setMember_id(_tmpMember_id);
            final String _tmpMember_name;
            _tmpMember_name = _cursor.getString(_cursorIndexOfMemberName);
            _item.setMember_name(_tmpMember_name);
            final String _tmpNick_name;
            _tmpNick_name = _cursor.getString(_cursorIndexOfNickName);
            _item.setNick_name(_tmpNick_name);
            final String _tmpMember_marriage;
            _tmpMember_marriage = _cursor.getString(_cursorIndexOfMemberMarriage);
            _item.setMember_marriage(_tmpMember_marriage);
            final String _tmpMember_nation;
            _tmpMember_nation = _cursor.getString(_cursorIndexOfMemberNation);
            _item.setMember_nation(_tmpMember_nation);
            final String _tmpMember_sex;
            _tmpMember_sex = _cursor.getString(_cursorIndexOfMemberSex);
            _item.setMember_sex(_tmpMember_sex);
            final String _tmpMember_vstate;
            _tmpMember_vstate = _cursor.getString(_cursorIndexOfMemberVstate);
            _item.setMember_vstate(_tmpMember_vstate);
            final String _tmpMember_avatar;
            _tmpMember_avatar = _cursor.getString(_cursorIndexOfMemberAvatar);
            _item.setMember_avatar(_tmpMember_avatar);
            final String _tmpMember_birthday;
            _tmpMember_birthday = _cursor.getString(_cursorIndexOfMemberBirthday);
            _item.setMember_birthday(_tmpMember_birthday);
            final String _tmpMember_mobile;
            _tmpMember_mobile = _cursor.getString(_cursorIndexOfMemberMobile);
            _item.setMember_mobile(_tmpMember_mobile);
            final String _tmpAvailable_rc_balance;
            _tmpAvailable_rc_balance = _cursor.getString(_cursorIndexOfAvailableRcBalance);
            _item.setAvailable_rc_balance(_tmpAvailable_rc_balance);
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            final String _tmpMember_lv;
            _tmpMember_lv = _cursor.getString(_cursorIndexOfMemberLv);
            _item.setMember_lv(_tmpMember_lv);
            final String _tmpStore_info;
            _tmpStore_info = _cursor.getString(_cursorIndexOfStoreInfo);
            _item.setStore_info(_tmpStore_info);
            final String _tmpWy_info;
            _tmpWy_info = _cursor.getString(_cursorIndexOfWyInfo);
            _item.setWy_info(_tmpWy_info);
            final String _tmpCurrent_project_id;
            _tmpCurrent_project_id = _cursor.getString(_cursorIndexOfCurrentProjectId);
            _item.setCurrent_project_id(_tmpCurrent_project_id);
            final String _tmpCurrent_project_name;
            _tmpCurrent_project_name = _cursor.getString(_cursorIndexOfCurrentProjectName);
            _item.setCurrent_project_name(_tmpCurrent_project_name);
            final String _tmpCurrent_room_id;
            _tmpCurrent_room_id = _cursor.getString(_cursorIndexOfCurrentRoomId);
            _item.setCurrent_room_id(_tmpCurrent_room_id);
            final String _tmpCurrent_room_name_full;
            _tmpCurrent_room_name_full = _cursor.getString(_cursorIndexOfCurrentRoomNameFull);
            _item.setCurrent_room_name_full(_tmpCurrent_room_name_full);
            final String _tmpCurrent_customer_name;
            _tmpCurrent_customer_name = _cursor.getString(_cursorIndexOfCurrentCustomerName);
            _item.setCurrent_customer_name(_tmpCurrent_customer_name);
            final String _tmpCurrent_row_id;
            _tmpCurrent_row_id = _cursor.getString(_cursorIndexOfCurrentRowId);
            _item.setCurrent_row_id(_tmpCurrent_row_id);
            final String _tmpCurrent_build_id;
            _tmpCurrent_build_id = _cursor.getString(_cursorIndexOfCurrentBuildId);
            _item.setCurrent_build_id(_tmpCurrent_build_id);
            final String _tmpCurrent_type;
            _tmpCurrent_type = _cursor.getString(_cursorIndexOfCurrentType);
            _item.setCurrent_type(_tmpCurrent_type);
            final String _tmpCurrent_intellect_flag;
            _tmpCurrent_intellect_flag = _cursor.getString(_cursorIndexOfCurrentIntellectFlag);
            _item.setCurrent_intellect_flag(_tmpCurrent_intellect_flag);
            final String _tmpProject_type;
            _tmpProject_type = _cursor.getString(_cursorIndexOfProjectType);
            _item.setProject_type(_tmpProject_type);
            final String _tmpAccid;
            _tmpAccid = _cursor.getString(_cursorIndexOfAccid);
            _item.setAccid(_tmpAccid);
            final String _tmpToken;
            _tmpToken = _cursor.getString(_cursorIndexOfToken);
            _item.setToken(_tmpToken);
            _result.add(_item);
          }
          // A new list and new BaseUser objects are built on every compute, so objects handed out
          // earlier are not updated in place.
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared statement to Room's pool when this computable object is finalized.
        // Until then it stays held so recomputes can reuse it.
        _statement.release();
      }
    }.getLiveData();
  }

  @Override
  public BaseUser queryallpic_l() {
    // Acquired per call and released in the finally below, unlike the LiveData reader, which keeps
    // its statement across recomputes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM BaseUser", 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Same name-based column lookup as the LiveData reader; a missing column throws before any
      // row is read.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfMemberId = _cursor.getColumnIndexOrThrow("member_id");
      final int _cursorIndexOfMemberName = _cursor.getColumnIndexOrThrow("member_name");
      final int _cursorIndexOfNickName = _cursor.getColumnIndexOrThrow("nick_name");
      final int _cursorIndexOfMemberMarriage = _cursor.getColumnIndexOrThrow("member_marriage");
      final int _cursorIndexOfMemberNation = _cursor.getColumnIndexOrThrow("member_nation");
      final int _cursorIndexOfMemberSex = _cursor.getColumnIndexOrThrow("member_sex");
      final int _cursorIndexOfMemberVstate = _cursor.getColumnIndexOrThrow("member_vstate");
      final int _cursorIndexOfMemberAvatar = _cursor.getColumnIndexOrThrow("member_avatar");
      final int _cursorIndexOfMemberBirthday = _cursor.getColumnIndexOrThrow("member_birthday");
      final int _cursorIndexOfMemberMobile = _cursor.getColumnIndexOrThrow("member_mobile");
      final int _cursorIndexOfAvailableRcBalance = _cursor.getColumnIndexOrThrow("available_rc_balance");
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfMemberLv = _cursor.getColumnIndexOrThrow("member_lv");
      final int _cursorIndexOfStoreInfo = _cursor.getColumnIndexOrThrow("store_info");
      final int _cursorIndexOfWyInfo = _cursor.getColumnIndexOrThrow("wy_info");
      final int _cursorIndexOfCurrentProjectId = _cursor.getColumnIndexOrThrow("current_project_id");
      final int _cursorIndexOfCurrentProjectName = _cursor.getColumnIndexOrThrow("current_project_name");
      final int _cursorIndexOfCurrentRoomId = _cursor.getColumnIndexOrThrow("current_room_id");
      final int _cursorIndexOfCurrentRoomNameFull = _cursor.getColumnIndexOrThrow("current_room_name_full");
      final int _cursorIndexOfCurrentCustomerName = _cursor.getColumnIndexOrThrow("current_customer_name");
      final int _cursorIndexOfCurrentRowId = _cursor.getColumnIndexOrThrow("current_row_id");
      final int _cursorIndexOfCurrentBuildId = _cursor.getColumnIndexOrThrow("current_build_id");
      final int _cursorIndexOfCurrentType = _cursor.getColumnIndexOrThrow("current_type");
      final int _cursorIndexOfCurrentIntellectFlag = _cursor.getColumnIndexOrThrow("current_intellect_flag");
      final int _cursorIndexOfProjectType = _cursor.getColumnIndexOrThrow("project_type");
      final int _cursorIndexOfAccid = _cursor.getColumnIndexOrThrow("accid");
      final int _cursorIndexOfToken = _cursor.getColumnIndexOrThrow("token");
      final BaseUser _result;
      // moveToFirst is false for an empty result, which leads to the null return. Rows after the
      // first are never visited.
      if(_cursor.moveToFirst()) {
        _result = new BaseUser();
        final int _tmpId;
        // Each column is copied into the new object in the same order as in the list reader, with
        // NULL text columns becoming null fields.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpMember_id;
        _tmpMember_id = _cursor.getString(_cursorIndexOfMemberId);
        _result.setMember_id(_tmpMember_id);
        final String _tmpMember_name;
        _tmpMember_name = _cursor.getString(_cursorIndexOfMemberName);
        _result.setMember_name(_tmpMember_name);
        final String _tmpNick_name;
        _tmpNick_name = _cursor.getString(_cursorIndexOfNickName);
        _result.setNick_name(_tmpNick_name);
        final String _tmpMember_marriage;
        _tmpMember_marriage = _cursor.getString(_cursorIndexOfMemberMarriage);
        _result.setMember_marriage(_tmpMember_marriage);
        final String _tmpMember_nation;
        _tmpMember_nation = _cursor.getString(_cursorIndexOfMemberNation);
        _result.setMember_nation(_tmpMember_nation);
        final String _tmpMember_sex;
        _tmpMember_sex = _cursor.getString(_cursorIndexOfMemberSex);
        _result.setMember_sex(_tmpMember_sex);
        final String _tmpMember_vstate;
        _tmpMember_vstate = _cursor.getString(_cursorIndexOfMemberVstate);
        _result.setMember_vstate(_tmpMember_vstate);
        final String _tmpMember_avatar;
        _tmpMember_avatar = _cursor.getString(_cursorIndexOfMemberAvatar);
        _result.setMember_avatar(_tmpMember_avatar);
        final String _tmpMember_birthday;
        _tmpMember_birthday = _cursor.getString(_cursorIndexOfMemberBirthday);
        _result.setMember_birthday(_tmpMember_birthday);
        final String _tmpMember_mobile;
        _tmpMember_mobile = _cursor.getString(_cursorIndexOfMemberMobile);
        _result.setMember_mobile(_tmpMember_mobile);
        final String _tmpAvailable_rc_balance;
        _tmpAvailable_rc_balance = _cursor.getString(_cursorIndexOfAvailableRcBalance);
        _result.setAvailable_rc_balance(_tmpAvailable_rc_balance);
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _result.setKey(_tmpKey);
        final String _tmpMember_lv;
        _tmpMember_lv = _cursor.getString(_cursorIndexOfMemberLv);
        _result.setMember_lv(_tmpMember_lv);
        final String _tmpStore_info;
        _tmpStore_info = _cursor.getString(_cursorIndexOfStoreInfo);
        _result.setStore_info(_tmpStore_info);
        final String _tmpWy_info;
        _tmpWy_info = _cursor.getString(_cursorIndexOfWyInfo);
        _result.setWy_info(_tmpWy_info);
        final String _tmpCurrent_project_id;
        _tmpCurrent_project_id = _cursor.getString(_cursorIndexOfCurrentProjectId);
        _result.setCurrent_project_id(_tmpCurrent_project_id);
        final String _tmpCurrent_project_name;
        _tmpCurrent_project_name = _cursor.getString(_cursorIndexOfCurrentProjectName);
        _result.setCurrent_project_name(_tmpCurrent_project_name);
        final String _tmpCurrent_room_id;
        _tmpCurrent_room_id = _cursor.getString(_cursorIndexOfCurrentRoomId);
        _result.setCurrent_room_id(_tmpCurrent_room_id);
        final String _tmpCurrent_room_name_full;
        _tmpCurrent_room_name_full = _cursor.getString(_cursorIndexOfCurrentRoomNameFull);
        _result.setCurrent_room_name_full(_tmpCurrent_room_name_full);
        final String _tmpCurrent_customer_name;
        _tmpCurrent_customer_name = _cursor.getString(_cursorIndexOfCurrentCustomerName);
        _result.setCurrent_customer_name(_tmpCurrent_customer_name);
        final String _tmpCurrent_row_id;
        _tmpCurrent_row_id = _cursor.getString(_cursorIndexOfCurrentRowId);
        _result.setCurrent_row_id(_tmpCurrent_row_id);
        final String _tmpCurrent_build_id;
        _tmpCurrent_build_id = _cursor.getString(_cursorIndexOfCurrentBuildId);
        _result.setCurrent_build_id(_tmpCurrent_build_id);
        final String _tmpCurrent_type;
        _tmpCurrent_type = _cursor.getString(_cursorIndexOfCurrentType);
        _result.setCurrent_type(_tmpCurrent_type);
        final String _tmpCurrent_intellect_flag;
        _tmpCurrent_intellect_flag = _cursor.getString(_cursorIndexOfCurrentIntellectFlag);
        _result.setCurrent_intellect_flag(_tmpCurrent_intellect_flag);
        final String _tmpProject_type;
        _tmpProject_type = _cursor.getString(_cursorIndexOfProjectType);
        _result.setProject_type(_tmpProject_type);
        final String _tmpAccid;
        _tmpAccid = _cursor.getString(_cursorIndexOfAccid);
        _result.setAccid(_tmpAccid);
        final String _tmpToken;
        _tmpToken = _cursor.getString(_cursorIndexOfToken);
        _result.setToken(_tmpToken);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is released, and both run even if mapping a
      // column throws.
      _cursor.close();
      // Releasing here puts the statement back in the pool after each call, so repeated calls do
      // not keep statements checked out.
      _statement.release();
    }
  }
}

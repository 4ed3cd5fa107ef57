/*
 * Concrete Room database for UserDatabase that creates, opens and checks the BaseUser and
 * PropertyInfos tables and hands out the DAO. createOpenHelper wraps a RoomOpenHelper delegate in
 * the configured SQLite open helper: on a fresh file the delegate creates both tables and records
 * the identity hash in room_master_table, after a migration it compares the real schema against
 * the expected column lists, and on every open it stores the database and starts invalidation
 * tracking before user callbacks run. The invalidation tracker watches the same two table names,
 * and getBaseUserDao lazily builds a single DAO bound to this database.
 */
package com.galdarix.sunflower.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import com.galdarix.sunflower.db.dao.BaseUserDao;
import com.galdarix.sunflower.db.dao.BaseUserDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public class UserDatabase_Impl extends UserDatabase {
    /**
     * Cached DAO; volatile so the unsynchronized fast path in getBaseUserDao sees a fully
     * constructed instance.
     */
    private volatile BaseUserDao _baseUserDao;

    /**
     * Called with the builder's configuration; returns the helper Room uses for all connections,
     * built from that configuration's factory, context and file name.
     */
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // Delegate version 1 must match the @Database version, and the hash string passed after
        // the delegate must equal the one written into room_master_table, since RoomOpenHelper
        // compares the two when opening.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Column names and types here must agree with the BaseUser column map in
                // validateMigration; IF NOT EXISTS keeps a repeat call from failing on an existing
                // table.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `BaseUser` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `member_id` TEXT, `member_name` TEXT, `nick_name` TEXT, `member_marriage` TEXT, `member_nation` TEXT, `member_sex` TEXT, `member_vstate` TEXT, `member_avatar` TEXT, `member_birthday` TEXT, `member_mobile` TEXT, `available_rc_balance` TEXT, `key` TEXT, `member_lv` TEXT, `store_info` TEXT, `wy_info` TEXT, `current_project_id` TEXT, `current_project_name` TEXT, `current_room_id` TEXT, `current_room_name_full` TEXT, `current_customer_name` TEXT, `current_row_id` TEXT, `current_build_id` TEXT, `current_type` TEXT, `current_intellect_flag` TEXT, `project_type` TEXT, `accid` TEXT, `token` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `PropertyInfos` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `project_id` TEXT, `project_name` TEXT, `room_id` TEXT, `build_id` TEXT, `room_name_full` TEXT, `is_selected_project` TEXT, `row_id` TEXT, `associator_id` TEXT, `customer_name` TEXT, `phone` TEXT, `is_use` TEXT, `is_flag` TEXT, `created` TEXT, `last_upd` TEXT, `customer_certificate` TEXT, `identity` TEXT, `user_phone` TEXT, `user_name` TEXT, `is_invite` TEXT, `intellect_flag` TEXT, `type` TEXT, `project_type` TEXT)");
                // Bookkeeping table that holds the schema identity hash in a single row.
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on a fixed id keeps at most one row, so writing the hash again
                // overwrites it instead of adding a duplicate.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"922b855bc856363c7f66ff5a5897ec8f\")");
            }

            // Drops only the two entity tables; room_master_table is left in place.
            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `BaseUser`");
                _db.execSQL("DROP TABLE IF EXISTS `PropertyInfos`");
            }

            // Runs after createAllTables on a new file, forwarding to every callback added on the
            // builder in list order; a null list means none were added.
            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            // Stores the open connection in mDatabase and initializes the invalidation tracker on
            // it before any user onOpen callback runs, so those callbacks see a ready database.
            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                mDatabase = _db;
                internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            // Runs after migrations: rebuilds the expected schema of each table and compares it
            // with what TableInfo.read finds in the file, throwing IllegalStateException with both
            // descriptions on the first mismatch, so a migration that forgets or misnames a column
            // fails at open rather than later inside a query.
            @Override
            protected void validateMigration(SupportSQLiteDatabase _db) {
                // Sized for the 28 BaseUser columns. Each Column takes name, type affinity,
                // not-null flag and primary key position; only id is NOT NULL and sits at key
                // position 1, every other column is nullable with position 0.
                final HashMap<String, TableInfo.Column> _columnsBaseUser = new HashMap<String, TableInfo.Column>(28);
                _columnsBaseUser.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsBaseUser.put("member_id", new TableInfo.Column("member_id", "TEXT", false, 0));
                _columnsBaseUser.put("member_name", new TableInfo.Column("member_name", "TEXT", false, 0));
                _columnsBaseUser.put("nick_name", new TableInfo.Column("nick_name", "TEXT", false, 0));
                _columnsBaseUser.put("member_marriage", new TableInfo.Column("member_marriage", "TEXT", false, 0));
                _columnsBaseUser.put("member_nation", new TableInfo.Column("member_nation", "TEXT", false, 0));
                _columnsBaseUser.put("member_sex", new TableInfo.Column("member_sex", "TEXT", false, 0));
                _columnsBaseUser.put("member_vstate", new TableInfo.Column("member_vstate", "TEXT", false, 0));
                _columnsBaseUser.put("member_avatar", new TableInfo.Column("member_avatar", "TEXT", false, 0));
                _columnsBaseUser.put("member_birthday", new TableInfo.Column("member_birthday", "TEXT", false, 0));
                _columnsBaseUser.put("member_mobile", new TableInfo.Column("member_mobile", "TEXT", false, 0));
                _columnsBaseUser.put("available_rc_balance", new TableInfo.Column("available_rc_balance", "TEXT", false, 0));
                _columnsBaseUser.put("key", new TableInfo.Column("key", "TEXT", false, 0));
                _columnsBaseUser.put("member_lv", new TableInfo.Column("member_lv", "TEXT", false, 0));
                _columnsBaseUser.put("store_info", new TableInfo.Column("store_info", "TEXT", false, 0));
                _columnsBaseUser.put("wy_info", new TableInfo.Column("wy_info", "TEXT", false, 0));
                _columnsBaseUser.put("current_project_id", new TableInfo.Column("current_project_id", "TEXT", false, 0));
                _columnsBaseUser.put("current_project_name", new TableInfo.Column("current_project_name", "TEXT", false, 0));
                _columnsBaseUser.put("current_room_id", new TableInfo.Column("current_room_id", "TEXT", false, 0));
                _columnsBaseUser.put("current_room_name_full", new TableInfo.Column("current_room_name_full", "TEXT", false, 0));
                _columnsBaseUser.put("current_customer_name", new TableInfo.Column("current_customer_name", "TEXT", false, 0));
                _columnsBaseUser.put("current_row_id", new TableInfo.Column("current_row_id", "TEXT", false, 0));
                _columnsBaseUser.put("current_build_id", new TableInfo.Column("current_build_id", "TEXT", false, 0));
                _columnsBaseUser.put("current_type", new TableInfo.Column("current_type", "TEXT", false, 0));
                _columnsBaseUser.put("current_intellect_flag", new TableInfo.Column("current_intellect_flag", "TEXT", false, 0));
                _columnsBaseUser.put("project_type", new TableInfo.Column("project_type", "TEXT", false, 0));
                _columnsBaseUser.put("accid", new TableInfo.Column("accid", "TEXT", false, 0));
                _columnsBaseUser.put("token", new TableInfo.Column("token", "TEXT", false, 0));
                // Empty sets: the expected schema declares no foreign keys and no indices for
                // BaseUser.
                final HashSet<TableInfo.ForeignKey> _foreignKeysBaseUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesBaseUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBaseUser = new TableInfo("BaseUser", _columnsBaseUser, _foreignKeysBaseUser, _indicesBaseUser);
                final TableInfo _existingBaseUser = TableInfo.read(_db, "BaseUser");
                // For example, a migration that built BaseUser without the token column leaves 27
                // columns in the file, the comparison fails and opening stops with this exception.
                if (! _infoBaseUser.equals(_existingBaseUser)) {
                    throw new IllegalStateException("Migration didn't properly handle BaseUser(com.galdarix.sunflower.db.Table.BaseUser).\n"
                            + " Expected:\n" + _infoBaseUser + "\n"
                            + " Found:\n" + _existingBaseUser);
                }
                // Same check for the 23 PropertyInfos columns, again with id as the only NOT NULL
                // primary key column.
                final HashMap<String, TableInfo.Column> _columnsPropertyInfos = new HashMap<String, TableInfo.Column>(23);
                _columnsPropertyInfos.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
                _columnsPropertyInfos.put("project_id", new TableInfo.Column("project_id", "TEXT", false, 0));
                _columnsPropertyInfos.put("project_name", new TableInfo.Column("project_name", "TEXT", false, 0));
                _columnsPropertyInfos.put("room_id", new TableInfo.Column("room_id", "TEXT", false, 0));
                _columnsPropertyInfos.put("build_id", new TableInfo.Column("build_id", "TEXT", false, 0));
                _columnsPropertyInfos.put("room_name_full", new TableInfo.Column("room_name_full", "TEXT", false, 0));
                _columnsPropertyInfos.put("is_selected_project", new TableInfo.Column("is_selected_project", "TEXT", false, 0));
                _columnsPropertyInfos.put("row_id", new TableInfo.Column("row_id", "TEXT", false, 0));
                _columnsPropertyInfos.put("associator_id", new TableInfo.Column("associator_id", "TEXT", false, 0));
                _columnsPropertyInfos.put("customer_name", new TableInfo.Column("customer_name", "TEXT", false, 0));
                _columnsPropertyInfos.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
                _columnsPropertyInfos.put("is_use", new TableInfo.Column("is_use", "TEXT", false, 0));
                _columnsPropertyInfos.put("is_flag", new TableInfo.Column("is_flag", "TEXT", false, 0));
                _columnsPropertyInfos.put("created", new TableInfo.Column("created", "TEXT", false, 0));
                _columnsPropertyInfos.put("last_upd", new TableInfo.Column("last_upd", "TEXT", false, 0));
                _columnsPropertyInfos.put("customer_certificate", new TableInfo.Column("customer_certificate", "TEXT", false, 0));
                _columnsPropertyInfos.put("identity", new TableInfo.Column("identity", "TEXT", false, 0));
                _columnsPropertyInfos.put("user_phone", new TableInfo.Column("user_phone", "TEXT", false, 0));
                _columnsPropertyInfos.put("user_name", new TableInfo.Column("user_name", "TEXT", false, 0));
                _columnsPropertyInfos.put("is_invite", new TableInfo.Column("is_invite", "TEXT", false, 0));
                _columnsPropertyInfos.put("intellect_flag", new TableInfo.Column("intellect_flag", "TEXT", false, 0));
                _columnsPropertyInfos.put("type", new TableInfo.Column("type", "TEXT", false, 0));
                _columnsPropertyInfos.put("project_type", new TableInfo.Column("project_type", "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPropertyInfos = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPropertyInfos = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPropertyInfos = new TableInfo("PropertyInfos", _columnsPropertyInfos, _foreignKeysPropertyInfos, _indicesPropertyInfos);
                final TableInfo _existingPropertyInfos = TableInfo.read(_db, "PropertyInfos");
                if (! _infoPropertyInfos.equals(_existingPropertyInfos)) {
                    throw new IllegalStateException("Migration didn't properly handle PropertyInfos(com.galdarix.sunflower.db.Table.PropertyInfos).\n"
                            + " Expected:\n" + _infoPropertyInfos + "\n"
                            + " Found:\n" + _existingPropertyInfos);
                }
            }
        }, "922b855bc856363c7f66ff5a5897ec8f");
        // Builds the open-helper configuration from the caller's context and database name with
        // the delegate callback above, so table creation, migration checks and open hooks all go
        // through RoomOpenHelper.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory supplied in the builder configuration decides which concrete SQLite helper
        // is created.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * Table names must match the entity tables exactly for the tracker to notice writes to them
     * and notify observers of either table.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, "BaseUser","PropertyInfos");
    }

    /**
     * Double-checked locking: the unlocked read returns the cached DAO quickly, and the re-check
     * inside synchronized(this) keeps two threads from each creating a BaseUserDao_Impl.
     */
    @Override
    public BaseUserDao getBaseUserDao() {
        if (_baseUserDao != null) {
            return _baseUserDao;
        } else {
            synchronized(this) {
                if(_baseUserDao == null) {
                    _baseUserDao = new BaseUserDao_Impl(this);
                }
                return _baseUserDao;
            }
        }
    }
}

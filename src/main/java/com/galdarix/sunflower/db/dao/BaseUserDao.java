/*
 * Room data-access interface for the BaseUser table: two reads of every row, inserts and updates
 * that use REPLACE on key conflicts, and deletes matched by primary key.
 */
package com.galdarix.sunflower.db.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Delete;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.Update;

import com.galdarix.sunflower.db.Table.BaseUser;

import java.util.List;

@Dao
public interface BaseUserDao {
    @Query("SELECT * FROM BaseUser")
    LiveData<List<BaseUser>> queryallpic();
    /**
     * This runs the same query as queryallpic, but synchronously and mapped to a single object, so
     * Room returns the first row, or null when the table is empty.
     */
    @Query("SELECT * FROM BaseUser")
    BaseUser queryallpic_l();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPicList(List<BaseUser> partItem);
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertPic(BaseUser partItem);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updatePicList(List<BaseUser> partItem);
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updatePic(List<BaseUser> partItem);
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updatePic(BaseUser partItem);

    @Delete
    void deleteListPic(List<BaseUser> partItem);
    @Delete
    void deletePic(BaseUser partItem);
}

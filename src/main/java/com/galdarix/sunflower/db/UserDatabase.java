/*
 * Room database over the BaseUser and PropertyInfos tables, reached through one lazily built
 * process-wide instance. getInstance creates it on first use from the application context and
 * returns the same object afterwards; getBaseUserDao is the only DAO it exposes.
 */
package com.galdarix.sunflower.db;

import android.arch.persistence.room.Database;
import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import com.galdarix.sunflower.SunflowerApplication;
import com.galdarix.sunflower.db.Migration.BaseMigration;
import com.galdarix.sunflower.db.Table.BaseUser;
import com.galdarix.sunflower.db.Table.PropertyInfos;
import com.galdarix.sunflower.db.dao.BaseUserDao;

@Database(entities = {BaseUser.class,PropertyInfos.class}, version = 1 )
public abstract class UserDatabase extends RoomDatabase {

    public abstract BaseUserDao getBaseUserDao();

    private static final String DB_NAME = "UserDatabase.db";
    private static volatile UserDatabase instance;

    // synchronized makes concurrent first calls build only one instance; later calls return the
    // cached one.
    public static synchronized UserDatabase getInstance() {
        if (instance == null) {
            instance = create();
        }
        return instance;
    }

    // Uses the application context so no activity is held by the database; allowMainThreadQueries
    // lets DAO calls run on the UI thread, and the migrations come from BaseMigration().create().
    private static UserDatabase create() {
        return Room.databaseBuilder(
                SunflowerApplication.getContext().getApplicationContext(),
                UserDatabase.class,
                DB_NAME).allowMainThreadQueries().addMigrations(new BaseMigration().create()).build();

    }
}

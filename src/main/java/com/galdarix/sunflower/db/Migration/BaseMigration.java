/*
 * Declares a Room migration from schema version 1 to 2 whose migrate step is empty, and create,
 * which returns no migrations.
 */
package com.galdarix.sunflower.db.Migration;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.room.migration.Migration;
import android.support.annotation.NonNull;

public class BaseMigration {
    Migration MIGRATION_1_2 =new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
        }
    };

    public Migration[] create(){
        return new Migration[]{};
    }
}

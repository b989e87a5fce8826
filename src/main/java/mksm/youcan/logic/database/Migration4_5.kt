/*
 * Moves to version 5: the old exercise table keeps its rows under the name practice_events, and a
 * new, empty exercises_events table is created with extra columns.
 */
package mksm.youcan.logic.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration4_5 : Migration(4, 5) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Renaming first keeps existing rows; the new name differs by one letter, exercises_events
        // versus exercise_events, so the two steps do not collide.
        database.execSQL("ALTER TABLE exercise_events RENAME TO practice_events")
        // success is NOT NULL with no default, so every insert into this table must supply it;
        // courseLesson may be null.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `exercises_events` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "" +
                    "`localDate` TEXT NOT NULL, " +
                    "`localTime` TEXT NOT NULL, " +
                    "" +
                    "`eventDate` TEXT NOT NULL, " +
                    "`startMillis` INTEGER NOT NULL, " +
                    "" +
                    "`courseInfo` INTEGER NOT NULL, " +
                    "`courseLesson` INTEGER, " +
                    "" +
                    "`success` INTEGER NOT NULL, " +
                    "`exerciseId` INTEGER NOT NULL, " +
                    "`exerciseInfoString` TEXT NOT NULL)"
        )
    }
}

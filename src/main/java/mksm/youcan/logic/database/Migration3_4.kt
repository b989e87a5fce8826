/*
 * Adds startMillis to lesson and exercise events; existing rows get 0, so getEventsByStartMillis
 * with any nonzero time skips rows created before version 4.
 */
package mksm.youcan.logic.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration3_4 : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {
        database.execSQL(
            "ALTER TABLE LessonEventImpl " +
                    "ADD COLUMN startMillis INTEGER NOT NULL default 0"
        )
        database.execSQL(
            "ALTER TABLE exercise_events " +
                    "ADD COLUMN startMillis INTEGER NOT NULL default 0"
        )
    }
}

/*
 * Moves lesson events to version 2 by adding eventDate, copied from each row's localDate.
 */
package mksm.youcan.logic.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration1_2 : Migration(1, 2) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // SQLite needs a default to add a NOT NULL column; the UPDATE below replaces it.
        database.execSQL("ALTER TABLE LessonEventImpl ADD COLUMN eventDate TEXT NOT NULL default 'empty'")
        database.execSQL("UPDATE LessonEventImpl SET eventDate = localDate")
    }
}

/*
 * Moves the schema to version 3 by creating the exercise_events table; existing tables and rows
 * are untouched.
 */
package mksm.youcan.logic.database

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class Migration2_3 : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // The columns must match what Room expects for the exercise entity at version 3, since
        // Room checks the schema after migrating; IF NOT EXISTS keeps a second run from failing.
        database.execSQL(
            "CREATE TABLE IF NOT EXISTS `exercise_events` " +
                    "(`id` INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "" +
                    "`localDate` TEXT NOT NULL, " +
                    "`localTime` TEXT NOT NULL, " +
                    "" +
                    "`eventDate` TEXT NOT NULL, " +
                    "" +
                    "`courseInfo` INTEGER NOT NULL, " +
                    "" +
                    "`exerciseId` INTEGER NOT NULL, " +
                    "`exerciseInfoString` TEXT NOT NULL)"
        )
    }
}

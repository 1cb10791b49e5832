/*
 * Provides static helpers for Room: one drops Room's FTS content-sync triggers from a SQLite
 * database, and the other runs a RoomSQLiteQuery without a cancellation signal.
 */
package database

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.RoomSQLiteQuery

object RoomDbUtils {

    @JvmStatic
    fun dropFtsSyncTriggers(db: SupportSQLiteDatabase) {
        // Trigger names are collected first and dropped only after the cursor closes, so no DROP
        // runs while sqlite_master is being read.
        val existingTriggers = arrayListOf<String>()
        db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'").use { cursor ->
            while (cursor.moveToNext()) {
                existingTriggers.add(cursor.getString(0))
            }
        }
        // Only the triggers carrying the FTS content sync prefix are dropped.
        existingTriggers.filter { it.startsWith("room_fts_content_sync_") }.forEach { triggerName ->
            db.execSQL("DROP TRIGGER IF EXISTS $triggerName")
        }
    }

    @JvmStatic
    fun query(db: RoomDatabase, sqLiteQuery: RoomSQLiteQuery): Cursor {
        // The null argument is the CancellationSignal, so the query cannot be cancelled through
        // it.
        return db.query(sqLiteQuery, null)
    }
}

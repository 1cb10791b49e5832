/*
 * Opens the Room database file for profile data and registers one migration for each version step
 * up to 4. Every step deletes the stored profile rows, so no profile row survives a schema change;
 * clearAllTables empties storage through the two DAOs.
 */
package ru.belmevo.profile.data.db

import android.content.Context
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

class DatabaseStorage(context: Context) {

    private companion object {

        private val MIGRATION_1_2 = Migration1To2()
        private val MIGRATION_2_3 = Migration2To3()
        private val MIGRATION_3_4 = Migration3To4()

        private class Migration1To2 : Migration(1, 2) {

            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM profile")
                database.execSQL("DELETE FROM bonus_short_info")
            }
        }

        private class Migration2To3 : Migration(2, 3) {

            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM profile;")
                // SQLite rejects ADD COLUMN with NOT NULL unless a default is given; the table was
                // emptied just before this.
                database.execSQL("ALTER TABLE profile ADD COLUMN `ivString` TEXT NOT NULL DEFAULT ''")
            }
        }

        private class Migration3To4 : Migration(3, 4) {

            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM profile;")
            }
        }
    }

    val database: ProfileDatabase

    init {
        // Room chains migrations from the installed version; when no path exists, for example on a
        // downgrade, all tables are dropped and recreated instead of failing.
        database = Room.databaseBuilder(context, ProfileDatabase::class.java, "profile_belmevo.db")
            .fallbackToDestructiveMigration()
            .addMigrations(MIGRATION_1_2)
            .addMigrations(MIGRATION_2_3)
            .addMigrations(MIGRATION_3_4)
            .build()
    }

    suspend fun clearAllTables() {
        database.profileDao().deleteAll()
        database.settingsDao().clear()
    }
}

package ru.belmevo.profile.data.db

import android.content.Context
import androidx.room.h_2
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import app.db.migration.a_2

/**
 * Opens the profile database once per instance, with all three upgrade steps registered.
 */
internal class DatabaseStorage(context: Context) {

    private companion object {

        private val MIGRATION_1_2 = Migration1To2()
        private val MIGRATION_2_3 = Migration2To3()
        private val MIGRATION_3_4 = Migration3To4()

        private class Migration1To2 : a_2(1, 2) {

            override fun a(database: FrameworkSQLiteDatabase) {
                // Upgrading from 1 keeps no rows in either table.
                database.q("DELETE FROM profile")
                database.q("DELETE FROM bonus_short_info")
            }
        }

        private class Migration2To3 : a_2(2, 3) {

            override fun a(database: FrameworkSQLiteDatabase) {
                // Rows are removed before the column is added, so no old row is left with the
                // column default.
                database.q("DELETE FROM profile;")
                database.q("ALTER TABLE profile ADD COLUMN `ivString` TEXT NOT NULL DEFAULT ''")
            }
        }

        private class Migration3To4 : a_2(3, 4) {

            override fun a(database: FrameworkSQLiteDatabase) {
                // Only profile rows are removed; bonus_short_info keeps its rows.
                database.q("DELETE FROM profile;")
            }
        }
    }

    val database: ProfileDatabase

    init {
        // The steps must chain without gaps from 1 up to 4, the version the schema declares.
        database = h_2.a<ProfileDatabase>(context, ProfileDatabase::class.java, "profile_belmevo.db")
            .c()
            .a(MIGRATION_1_2)
            .a(MIGRATION_2_3)
            .a(MIGRATION_3_4)
            .b()
    }

    /**
     * Both calls suspend, so this must run inside a coroutine.
     */
    suspend fun clearAllTables() {
        database.getBonusShortInfoDao().deleteAll()
        database.getProfileDao().clear()
    }
}

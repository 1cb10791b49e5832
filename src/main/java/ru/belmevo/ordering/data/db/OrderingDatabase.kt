/*
 * Declares the Room database with one DAO per cart table, plus hand-written migrations from schema
 * version 1 up to 4. The 1→2 and 2→3 migrations only delete every row from cart and leave its
 * columns as they were. The 3→4 migration adds cart2, which has the same text body column and text
 * id primary key as cart. Its SQL matches the cart2 statement in the create path, so a migrated
 * file and a fresh file end up with the same schema.
 */
package ru.belmevo.ordering.data.db

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import cartdao.Cart2Dao
import cartdao.CartDao

abstract class OrderingDatabase : RoomDatabase() {

    abstract fun cartFullDao(): CartDao

    abstract fun cart2FullDao(): Cart2Dao

    companion object {
        @JvmField
        val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM cart")
            }
        }

        @JvmField
        val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL("DELETE FROM cart")
            }
        }

        @JvmField
        val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(database: SupportSQLiteDatabase) {
                database.execSQL(
                    "CREATE TABLE IF NOT EXISTS `cart2` (`body` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))"
                )
            }
        }
    }
}

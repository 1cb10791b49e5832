/*
 * Builds OrderingDatabase with its three migrations and main-thread queries allowed, then checks
 * that the two cart tables are written and read through their DAOs and cleared together through
 * DatabaseStorage. A second test hands Room a file built by hand at schema version 3 and checks
 * that opening it keeps the old row and adds an empty second cart table.
 */
package ru.belmevo.ordering.data.db

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import android.content.Context
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import request.RequestPayload
import request.VersionedRequestPayload

/**
 * Each test opens its own file name, so the two databases do not share state.
 */
@RunWith(RobolectricTestRunner::class)
class OrderingDatabaseTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    /**
     * A version-3 file runs only MIGRATION_3_4 on open; main-thread queries are allowed because
     * the tests call the DAOs directly from the test thread under runBlocking.
     */
    private fun open(name: String): OrderingDatabase =
        Room.databaseBuilder(context, OrderingDatabase::class.java, name)
            .addMigrations(OrderingDatabase.MIGRATION_1_2, OrderingDatabase.MIGRATION_2_3, OrderingDatabase.MIGRATION_3_4)
            .allowMainThreadQueries()
            .build()

    @Test
    fun cartsAreStoredReadAndClearedTogether() = runBlocking {
        val db = open("ordering-test.db")
        val storage = DatabaseStorage(db.cartFullDao(), db.cart2FullDao())
        // The version is set after construction, through apply.
        db.cartFullDao().insertCart(VersionedRequestPayload("{\"a\":1}").apply { version = "7" })
        db.cart2FullDao().insertCart(RequestPayload("{\"b\":2}").apply { version = "3" })

        // Takes the flow's first emission; !! fails the test if no cart was stored.
        val cart = db.cartFullDao().observeCart().first()!!
        assertEquals("{\"a\":1}", cart.body)
        assertEquals("7", cart.version)
        assertEquals("3", db.cart2FullDao().getCart()!!.version)

        // A single call through DatabaseStorage must empty both tables.
        storage.clearAllTables()
        assertNull(db.cartFullDao().getCart())
        assertNull(db.cart2FullDao().getCart())
        db.close()
    }

    @Test
    fun version3FileGainsCart2AndDropsNothing() = runBlocking {
        // The databases directory may not exist yet, so it is created before the file is opened.
        val file = context.getDatabasePath("ordering-v3.db").apply { parentFile?.mkdirs() }
        SQLiteDatabase.openOrCreateDatabase(file, null).use {
            // Builds by hand a cart table in the shape that predates the migration.
            it.execSQL("CREATE TABLE `cart` (`body` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
            it.execSQL("INSERT INTO cart (body, id) VALUES ('kept', '1')")
            // Setting the SQLite user_version to 3 makes Room treat the file as version 3 and
            // migrate it on open.
            it.version = 3
        }
        val db = open("ordering-v3.db")
        // The row written before the migration survives it.
        assertEquals("kept", db.cartFullDao().getCart()!!.body)
        // cart2 can be queried after the migration and holds no row.
        assertNull(db.cart2FullDao().getCart())
        db.close()
    }
}

/*
 * Implements OrderingDatabase at schema version 4 with the tables cart and cart2. createOpenHelper
 * plugs a RoomOpenHelper delegate into the platform SQLite helper, so table creation, migration,
 * schema validation and open events all reach the callbacks below. The invalidation tracker
 * watches both tables on behalf of observers. Each DAO getter lazily builds one implementation and
 * passes it this database, and clearAllTables empties both tables together.
 */
package ru.belmevo.ordering.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteDatabase
import cartdao.Cart2Dao
import cartdao.Cart2DaoImpl
import cartdao.CartDao
import cartdao.CartDaoImpl

class OrderingDatabase_Impl : OrderingDatabase() {

    @Volatile
    var cartFullDao: CartDaoImpl? = null

    @Volatile
    var cart2FullDao: Cart2DaoImpl? = null

    /**
     * Observers are invalidated when rows in cart or cart2 change; the two empty maps mean no
     * shadow tables and no views are tracked.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        HashMap<String, String>(0),
        HashMap<String, Set<String>>(0),
        "cart",
        "cart2"
    )

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        val openHelper = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(4) {
                override fun createAllTables(database: SupportSQLiteDatabase) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS `cart` (`body` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `cart2` (`body` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // Stores the same identity string that is passed to RoomOpenHelper further
                    // down; on later opens Room compares the two.
                    database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '9ee1551018cc6b54bd42b91f017b3a29')")
                }

                // Used for destructive migration: both tables are dropped, losing all their rows,
                // and each callback is then notified.
                override fun dropAllTables(database: SupportSQLiteDatabase) {
                    database.execSQL("DROP TABLE IF EXISTS `cart`")
                    database.execSQL("DROP TABLE IF EXISTS `cart2`")

                    mCallbacks?.let {
                        for (callback in it) {
                            callback.onDestructiveMigration(database)
                        }
                    }
                }

                override fun onCreate(database: SupportSQLiteDatabase) {
                    mCallbacks?.let {
                        for (callback in it) {
                            callback.onCreate(database)
                        }
                    }
                }

                override fun onOpen(database: SupportSQLiteDatabase) {
                    // mDatabase must be set before the invalidation tracker is initialised on this
                    // connection; user callbacks run last, so the tracker is already ready when
                    // they run.
                    mDatabase = database
                    internalInitInvalidationTracker(database)
                    mCallbacks?.let {
                        for (callback in it) {
                            callback.onOpen(database)
                        }
                    }
                }

                override fun onPostMigrate(database: SupportSQLiteDatabase) {
                }

                override fun onPreMigrate(database: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(database)
                }

                // Compares the expected shape of each table with what TableInfo.read finds in the
                // file. The first mismatch returns a failure that carries both descriptions, and
                // the open is rejected.
                override fun onValidateSchema(database: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    val hashMap = HashMap<String, TableInfo.Column>(2)
                    // The fourth argument is the column's position in the primary key: id is 1
                    // because it is the only key column, and body is 0 because it is not in the
                    // key. The empty sets mean no foreign keys and no indices.
                    hashMap["body"] = TableInfo.Column("body", "TEXT", true, 0, null, 1)
                    hashMap["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                    val tableInfo =
                        TableInfo("cart", hashMap, HashSet(0), HashSet(0))
                    val existingTableInfo = TableInfo.read(database, "cart")
                    if (!tableInfo.equals(existingTableInfo)) {
                        val message =
                            "cart(ru.belmevo.ordering.data.db.entity.CartFullEntity).\n Expected:\n" + tableInfo + "\n Found:\n" + existingTableInfo
                        return RoomOpenHelper.ValidationResult(false, message)
                    }
                    val hashMap2 = HashMap<String, TableInfo.Column>(2)
                    hashMap2["body"] =
                        TableInfo.Column("body", "TEXT", true, 0, null, 1)
                    // Example: if a migration created cart2 with a nullable id, the notNull flag
                    // here would differ and validation would fail on the cart2 check.
                    hashMap2["id"] = TableInfo.Column("id", "TEXT", true, 1, null, 1)
                    val tableInfo2 = TableInfo(
                        "cart2",
                        hashMap2,
                        HashSet(0),
                        HashSet(0)
                    )
                    val existingTableInfo2 = TableInfo.read(database, "cart2")
                    if (!tableInfo2.equals(existingTableInfo2)) {
                        val message =
                            "cart2(ru.belmevo.ordering.data.db.entity.CartFullEntity2).\n Expected:\n" + tableInfo2 + "\n Found:\n" + existingTableInfo2
                        return RoomOpenHelper.ValidationResult(false, message)
                    }
                    return RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "9ee1551018cc6b54bd42b91f017b3a29",
            "a8935c9bf7f2301ad186b8de615e04e0"
        )

        // The delegate becomes the callback of the platform helper, so the helper created by the
        // factory drives the create, migrate and open hooks for the named file.
        val builder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        builder.name(config.name)
        builder.callback(openHelper)
        val configuration = builder.build()

        return config.sqliteOpenHelperFactory.create(configuration)
    }

    override fun clearAllTables() {
        // Rejects a call made on the main thread unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread()
        val database = super.openHelper.writableDatabase
        try {
            // Both deletes share one transaction; if either one throws, endTransaction rolls back
            // without a successful mark and neither table changes.
            super.beginTransaction()
            database.execSQL("DELETE FROM `cart`")
            database.execSQL("DELETE FROM `cart2`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // The checkpoint copies the write-ahead log into the main file. VACUUM cannot run
            // inside a transaction, so it is skipped while a caller's outer transaction is still
            // open.
            database.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!database.inTransaction()) {
                database.execSQL("VACUUM")
            }
        }
    }

    /**
     * No automatic migrations are declared; version changes depend on the Migration objects in
     * OrderingDatabase.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> =
        ArrayList()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    /**
     * Both DAOs are registered with empty lists, so neither needs a type converter.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val map = HashMap<Class<*>, List<Class<*>>>()
        map[CartDao::class.java] = emptyList()
        map[Cart2Dao::class.java] = emptyList()
        return map
    }

    /**
     * Double-checked lazy creation: the unlocked read returns an existing instance, and the
     * recheck inside synchronized stops two racing threads from building two CartDaoImpl objects.
     * Both getters lock the same database object.
     */
    override fun cartFullDao(): CartDao {
        if (cartFullDao != null) {
            return cartFullDao!!
        } else {
            synchronized(this) {
                if (cartFullDao == null) {
                    cartFullDao = CartDaoImpl(this)
                }
                return cartFullDao!!
            }
        }
    }

    override fun cart2FullDao(): Cart2Dao {
        if (cart2FullDao != null) {
            return cart2FullDao!!
        } else {
            synchronized(this) {
                if (cart2FullDao == null) {
                    cart2FullDao = Cart2DaoImpl(this)
                }
                return cart2FullDao!!
            }
        }
    }
}

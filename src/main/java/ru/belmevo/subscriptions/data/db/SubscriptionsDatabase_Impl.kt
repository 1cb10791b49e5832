/*
 * Concrete Room database holding one table, subscription, at schema version 1. Room calls
 * createOpenHelper to build the SQLite helper, and its delegate creates, drops, opens and
 * validates that table. onOpen stores the opened database and starts the invalidation tracker
 * before user callbacks run. The DAO is built lazily against this instance, and clearAllTables
 * empties the table off the main thread and then compacts the file.
 */
package ru.belmevo.subscriptions.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.subscriptions.dao.SubscriptionDao
import app.subscriptions.dao.SubscriptionDaoImpl

@Suppress("FunctionName", "ClassName")
class SubscriptionsDatabase_Impl : SubscriptionsDatabase() {

    /**
     * Built once, on the first subscriptionDao() call; Kotlin's default lazy is synchronized, so
     * concurrent callers share one SubscriptionDaoImpl bound to this database.
     */
    private val _subscriptionDao = lazy { SubscriptionDaoImpl(this) }

    override fun subscriptionDao(): SubscriptionDao = _subscriptionDao.value

    override fun clearAllTables() {
        // Throws when called on the main thread, since the delete, checkpoint and VACUUM below
        // block.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // The DELETE runs inside a Room transaction; if it throws, setTransactionSuccessful is
            // skipped and endTransaction rolls the delete back.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `subscription`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Runs in finally, even after a failed delete: a FULL checkpoint moves the write-ahead
            // log into the main file so the following VACUUM can shrink it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open, for example when clearAllTables is called from within
            // runInTransaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * The DAO needs no custom type converters, so its entry maps to an empty list.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>().also {
        it[SubscriptionDao::class.java] = emptyList()
    }

    /**
     * No auto-migrations are declared, so the spec set and the migration list are both empty.
     */
    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    override fun getAutoMigrations(
        autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>
    ): List<Migration> = ArrayList()

    /**
     * Tracks only the subscription table; the two empty maps mean there are no shadow tables and
     * no views.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap(0), HashMap(0), "subscription")

    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // RoomOpenHelper routes SQLite's create, upgrade and open events to this delegate, and
        // Delegate(1) declares schema version 1.
        val openCallback = RoomOpenHelper(
            config,
            object : RoomOpenHelper.Delegate(1) {
                override fun createAllTables(database: SupportSQLiteDatabase) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS `subscription` (`id` TEXT NOT NULL, `communication_ident_type` TEXT NOT NULL, `communication_ident_value` TEXT NOT NULL, `communication_channel` TEXT NOT NULL, `status` TEXT NOT NULL, `group_title` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // Row id 42 holds the schema identity hash. It must equal the first hash
                    // passed to RoomOpenHelper below, or Room treats the schema as changed on
                    // open.
                    database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8a761c0164862267dc4f88b7752f8dab')")
                }

                override fun dropAllTables(database: SupportSQLiteDatabase) {
                    database.execSQL("DROP TABLE IF EXISTS `subscription`")
                    // Called when Room drops the schema during a destructive migration; the safe
                    // call skips notification when mCallbacks is null.
                    mCallbacks?.forEach { it.onDestructiveMigration(database) }
                }

                override fun onCreate(database: SupportSQLiteDatabase) {
                    mCallbacks?.forEach { it.onCreate(database) }
                }

                override fun onOpen(database: SupportSQLiteDatabase) {
                    // The order matters: the database reference and invalidation tracker are set
                    // before user onOpen callbacks run, so those callbacks can already query the
                    // database.
                    mDatabase = database
                    internalInitInvalidationTracker(database)
                    mCallbacks?.forEach { it.onOpen(database) }
                }

                override fun onPostMigrate(database: SupportSQLiteDatabase) = Unit

                override fun onPreMigrate(database: SupportSQLiteDatabase) {
                    // Removes FTS sync triggers before migrations run; this schema declares no FTS
                    // tables.
                    dropFtsSyncTriggers(database)
                }

                override fun onValidateSchema(database: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    // The expected columns mirror the CREATE TABLE statement above: all are TEXT
                    // and NOT NULL, and only id has primaryKeyPosition 1.
                    val map = HashMap<String, TableInfo.Column>(6).apply {
                        put(
                            "id",
                            TableInfo.Column(
                                name = "id",
                                type = "TEXT",
                                notNull = true,
                                primaryKeyPosition = 1,
                                defaultValue = null,
                                createdFrom = 1
                            )
                        )
                        put(
                            "communication_ident_type",
                            TableInfo.Column(
                                name = "communication_ident_type",
                                type = "TEXT",
                                notNull = true,
                                primaryKeyPosition = 0,
                                defaultValue = null,
                                createdFrom = 1
                            )
                        )
                        put(
                            "communication_ident_value",
                            TableInfo.Column(
                                name = "communication_ident_value",
                                type = "TEXT",
                                notNull = true,
                                primaryKeyPosition = 0,
                                defaultValue = null,
                                createdFrom = 1
                            )
                        )
                        put(
                            "communication_channel",
                            TableInfo.Column(
                                name = "communication_channel",
                                type = "TEXT",
                                notNull = true,
                                primaryKeyPosition = 0,
                                defaultValue = null,
                                createdFrom = 1
                            )
                        )
                        put(
                            "status",
                            TableInfo.Column(
                                name = "status",
                                type = "TEXT",
                                notNull = true,
                                primaryKeyPosition = 0,
                                defaultValue = null,
                                createdFrom = 1
                            )
                        )
                        put(
                            "group_title",
                            TableInfo.Column(
                                name = "group_title",
                                type = "TEXT",
                                notNull = true,
                                primaryKeyPosition = 0,
                                defaultValue = null,
                                createdFrom = 1
                            )
                        )
                    }
                    val expected = TableInfo(
                        name = "subscription",
                        columns = map,
                        foreignKeys = HashSet(0),
                        indices = HashSet(0)
                    )
                    // Reads the live table's columns, foreign keys and indices from SQLite so they
                    // can be compared with expected.
                    val found = TableInfo.read(database, "subscription")
                    // Any difference yields an invalid result, for example a column made nullable
                    // in the CREATE statement without updating this map. Room then fails the open
                    // with the message built below, which lists expected and found side by side.
                    return if (expected == found) {
                        RoomOpenHelper.ValidationResult(true, null)
                    } else {
                        RoomOpenHelper.ValidationResult(
                            false,
                            "subscription(ru.belmevo.subscriptions.data.db.entity.SubscriptionEntity).\n" +
                                    " Expected:\n" + expected + "\n" +
                                    " Found:\n" + found
                        )
                    }
                }
            },
            "8a761c0164862267dc4f88b7752f8dab",
            "caa024512b2262daef41bb5fe70ef211"
        )
        // config.name is the database file name; Room passes null for an in-memory database.
        val builder = SupportSQLiteOpenHelper.Configuration.builder(config.context).apply {
            name(config.name)
            callback(openCallback)
        }
        // The factory from the Room configuration creates the actual SupportSQLiteOpenHelper, so
        // swapping the factory changes the SQLite backend without touching this class.
        return config.sqliteOpenHelperFactory.create(builder.build())
    }
}

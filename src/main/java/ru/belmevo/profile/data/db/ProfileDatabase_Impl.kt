/*
 * Implements ProfileDatabase for Room: it builds and checks the version-4 schema of the profile
 * and bonus_short_info tables, watches both tables for changes, and creates each DAO lazily, once.
 * Room calls createOpenHelper on open; its delegate creates the tables on first install, drops
 * them on a destructive migration, and after migrations compares the live table layout with the
 * expected one, failing the open on any mismatch. The field named profileDao holds the
 * ProfileWriterImpl returned by settingsDao, and bonusShortInfoDao holds the ProfileDaoImpl
 * returned by profileDao.
 */
package ru.belmevo.profile.data.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.query
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import profile.data.ProfileDao
import profile.data.ProfileDaoImpl
import profile.data.ProfileWriter
import dao.ProfileWriterImpl

class ProfileDatabase_Impl : ProfileDatabase() {

    /**
     * Volatile so that a thread skipping the lock still sees a fully published DAO reference.
     */
    @Volatile
    private var profileDao: ProfileWriterImpl? = null

    @Volatile
    private var bonusShortInfoDao: ProfileDaoImpl? = null

    /**
     * The empty maps mean no shadow tables and no views, so only the two real tables are observed
     * for invalidation.
     */
    override fun createInvalidationTracker(): InvalidationTracker {
        val map = HashMap<String, String>(0)
        val map1 = HashMap<String, Set<String>>(0)
        return InvalidationTracker(this, map, map1, *arrayOf("profile", "bonus_short_info"))
    }

    override fun createOpenHelper(configuration: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The two strings are the current and legacy identity hashes that Room compares against
        // room_master_table when the file is opened.
        val openHelper = RoomOpenHelper(
            configuration, object : RoomOpenHelper.Delegate(4) {
                override fun createAllTables(database: SupportSQLiteDatabase) {
                    database.execSQL("CREATE TABLE IF NOT EXISTS `profile` (`body` TEXT NOT NULL, `ivString` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS `bonus_short_info` (`body` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    database.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    database.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ff39795ad6cd77cde4854504d6b0c52')")
                }

                // Runs when Room falls back to destructive migration; createAllTables rebuilds the
                // tables afterwards.
                override fun dropAllTables(database: SupportSQLiteDatabase) {
                    database.execSQL("DROP TABLE IF EXISTS `profile`")
                    database.execSQL("DROP TABLE IF EXISTS `bonus_short_info`")
                    // each registered callback is null-checked; none has work for this event
                    if (this@ProfileDatabase_Impl.mCallbacks != null) {
                        val iterator = this@ProfileDatabase_Impl.mCallbacks!!.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().onDestructiveMigration(database)
                        }
                    }
                }

                // Runs only when the file is first created, after createAllTables, and just
                // forwards to callbacks registered on the builder.
                override fun onCreate(database: SupportSQLiteDatabase) {
                    if (this@ProfileDatabase_Impl.mCallbacks != null) {
                        val iterator = this@ProfileDatabase_Impl.mCallbacks!!.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().onCreate(database)
                        }
                    }
                }

                override fun onOpen(database: SupportSQLiteDatabase) {
                    // Stores the open connection and sets up invalidation tracking on it before
                    // forwarding onOpen to callbacks.
                    this@ProfileDatabase_Impl.mDatabase = database
                    this@ProfileDatabase_Impl.internalInitInvalidationTracker(database)
                    if (this@ProfileDatabase_Impl.mCallbacks != null) {
                        val iterator = this@ProfileDatabase_Impl.mCallbacks!!.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().onOpen(database)
                        }
                    }
                }

                override fun onPreMigrate(database: SupportSQLiteDatabase) {
                    // Removes any FTS sync triggers before migrations alter tables.
                    dropFtsSyncTriggers(database)
                }

                // For each table, compares the expected columns (name, type, NOT NULL, primary-key
                // position) with what TableInfo.read finds in the file, expecting no foreign keys
                // and no indices. For example, a profile table that lacks ivString fails with both
                // layouts in the message, and Room then refuses to open.
                override fun onValidateSchema(database: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                    val map = HashMap<String, TableInfo.Column>(3)
                    map["body"] = TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    map["ivString"] = TableInfo.Column("ivString", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    // Primary-key position 1 marks id as the only key column, while 0 means a
                    // column is not part of the key.
                    map["id"] = TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                    val profileTable = TableInfo("profile", map, HashSet(0), HashSet(0))
                    val profileTableFound = TableInfo.read(database, "profile")
                    if (!profileTable.equals(profileTableFound)) {
                        return RoomOpenHelper.ValidationResult(false, "profile(ru.belmevo.profile.data.db.entity.ProfileEntity).\n Expected:\n$profileTable\n Found:\n$profileTableFound")
                    }
                    val map2 = HashMap<String, TableInfo.Column>(2)
                    map2["body"] = TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY)
                    map2["id"] = TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY)
                    val bonusShortInfoTable = TableInfo("bonus_short_info", map2, HashSet(0), HashSet(0))
                    val bonusShortInfoTableFound = TableInfo.read(database, "bonus_short_info")
                    // profile is checked first, so when both tables differ only the profile
                    // mismatch is reported.
                    return if (!bonusShortInfoTable.equals(bonusShortInfoTableFound)) {
                        RoomOpenHelper.ValidationResult(false, "bonus_short_info(ru.belmevo.profile.data.db.entity.BonusShortInfoEntity).\n Expected:\n$bonusShortInfoTable\n Found:\n$bonusShortInfoTableFound")
                    } else RoomOpenHelper.ValidationResult(true, null)
                }
            },
            "2ff39795ad6cd77cde4854504d6b0c52",
            "474fd5a1c6e7b94a0bbd9fcc099fd5ea"
        )
        // Wraps RoomOpenHelper as the SQLite callback, so the create, upgrade and open events all
        // go through the delegate above.
        val builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        builder.name(configuration.name)
        builder.callback(openHelper)
        return configuration.sqliteOpenHelperFactory.create(builder.build())
    }

    /**
     * Must be called off the main thread. Deletes both tables in one transaction, then a FULL WAL
     * checkpoint writes the log back into the main file. VACUUM runs only when no outer
     * transaction is still open, because SQLite refuses VACUUM inside a transaction.
     */
    override fun clearAllTables() {
        super.assertNotMainThread()
        val database = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            database.execSQL("DELETE FROM `profile`")
            database.execSQL("DELETE FROM `bonus_short_info`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            database.query("PRAGMA wal_checkpoint(FULL)").close()
            if (!database.inTransaction()) {
                database.execSQL("VACUUM")
            }
        }
    }

    /**
     * No auto-migrations, so schema changes go only through manual Migration objects.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        return ArrayList()
    }

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        return HashSet()
    }

    /**
     * Maps each DAO class to the type converters it needs; both lists are empty.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val hashMap = HashMap<Class<*>, List<Class<*>>>()
        hashMap[ProfileDao::class.java] = emptyList()
        hashMap[ProfileWriter::class.java] = emptyList()
        return hashMap
    }

    /**
     * The first read skips the lock, and the second null check inside synchronized stops two
     * threads from each building an instance.
     */
    override fun settingsDao(): ProfileWriter {
        if (profileDao != null) {
            return profileDao!!
        } else synchronized(this) {
            if (this.profileDao == null) {
                this.profileDao = ProfileWriterImpl(this)
            }
            return this.profileDao!!
        }
    }

    /**
     * Same double-checked pattern as settingsDao, under the same lock.
     */
    override fun profileDao(): ProfileDao {
        if (bonusShortInfoDao != null) {
            return bonusShortInfoDao!!
        } else synchronized(this) {
            if (this.bonusShortInfoDao == null) {
                this.bonusShortInfoDao = ProfileDaoImpl(this)
            }
            return this.bonusShortInfoDao!!
        }
    }
}

package ru.belmevo.profile.data.db

import androidx.room.b_2
import androidx.room.e_2
import androidx.room.i_2
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import profile.data.ProfileDao
import profile.data.ProfileDaoImpl
import profile.data.ProfileWriter
import dao.ProfileWriterImpl
import database.c_2

/**
 * Generated-style database for schema version 4 with two tables, profile and bonus_short_info. The
 * expected schema and the check below must stay in step with DatabaseStorage's upgrade steps.
 */
class ProfileDatabase_Impl : ProfileDatabase() {

    /**
     * Volatile so a DAO stored by one thread is seen by others on the unlocked fast path in the
     * getters below.
     */
    @Volatile
    private var profileDao: ProfileWriterImpl? = null

    @Volatile
    private var bonusShortInfoDao: ProfileDaoImpl? = null

    override fun d(): e_2 {
        val map = HashMap<String, Set<String>>(0)
        val map1 = HashMap<String, Set<String>>(0)
        // Both maps are empty; the two table names here must match the tables created and checked
        // below.
        return e_2(this, map, map1, *arrayOf("profile", "bonus_short_info"))
    }

    override fun e(configuration: b_2): y1.d_2 {
        val openHelper = i_2(
            configuration, object : i_2.a_2(4) {
                override fun a(database: FrameworkSQLiteDatabase) {
                    // A fresh install must end with the same columns as an upgraded one, including
                    // ivString, which the 2 to 3 step adds.
                    database.q("CREATE TABLE IF NOT EXISTS `profile` (`body` TEXT NOT NULL, `ivString` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    database.q("CREATE TABLE IF NOT EXISTS `bonus_short_info` (`body` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    database.q("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    // This string must equal the first string passed after the callbacks; both
                    // change together.
                    database.q("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2ff39795ad6cd77cde4854504d6b0c52')")
                }

                override fun b(database: FrameworkSQLiteDatabase) {
                    database.q("DROP TABLE IF EXISTS `profile`")
                    database.q("DROP TABLE IF EXISTS `bonus_short_info`")
                    // each registered callback is null-checked; none has work for this event
                    if (this@ProfileDatabase_Impl.g != null) {
                        val iterator = this@ProfileDatabase_Impl.g.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().javaClass
                        }
                    }
                }

                override fun c(database: FrameworkSQLiteDatabase) {
                    if (this@ProfileDatabase_Impl.g != null) {
                        val iterator = this@ProfileDatabase_Impl.g.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().javaClass
                        }
                    }
                }

                override fun d(database: FrameworkSQLiteDatabase) {
                    // The opened database is stored on the instance before any callback runs, so
                    // callbacks already see it.
                    this@ProfileDatabase_Impl.a = database
                    this@ProfileDatabase_Impl.l(database)
                    if (this@ProfileDatabase_Impl.g != null) {
                        val iterator = this@ProfileDatabase_Impl.g.iterator()
                        while (iterator.hasNext()) {
                            iterator.next().a(database)
                        }
                    }
                }

                override fun e() {}

                override fun f(database: FrameworkSQLiteDatabase) {
                    w1.b_2.a(database)
                }

                // Compares the columns each table should have with what the opened file has; a
                // mismatch returns false with both listings in the message.
                override fun g(database: FrameworkSQLiteDatabase): i_2.b_2 {
                    val map = HashMap<String, c_2.a_2>(3)
                    map["body"] = c_2.a_2(0, 1, "body", "TEXT", null, true)
                    map["ivString"] = c_2.a_2(0, 1, "ivString", "TEXT", null, true)
                    map["id"] = c_2.a_2(1, 1, "id", "TEXT", null, true)
                    val profileTable = c_2("profile", map, HashSet(0), HashSet(0))
                    val profileTableFound = c_2.a(database, "profile")
                    // profile is checked first; a mismatch returns at once, so bonus_short_info is
                    // only reported when profile matches.
                    if (!profileTable.equals(profileTableFound)) {
                        return i_2.b_2("profile(ru.belmevo.profile.data.db.entity.ProfileEntity).\n Expected:\n$profileTable\n Found:\n$profileTableFound", false)
                    }
                    val map2 = HashMap<String, c_2.a_2>(2)
                    map2["body"] = c_2.a_2(0, 1, "body", "TEXT", null, true)
                    map2["id"] = c_2.a_2(1, 1, "id", "TEXT", null, true)
                    val bonusShortInfoTable = c_2("bonus_short_info", map2, HashSet(0), HashSet(0))
                    val bonusShortInfoTableFound = c_2.a(database, "bonus_short_info")
                    return if (!bonusShortInfoTable.equals(bonusShortInfoTableFound)) {
                        i_2.b_2("bonus_short_info(ru.belmevo.profile.data.db.entity.BonusShortInfoEntity).\n Expected:\n$bonusShortInfoTable\n Found:\n$bonusShortInfoTableFound", false)
                    } else i_2.b_2(null as String?, true)
                }
            },
            "2ff39795ad6cd77cde4854504d6b0c52",
            "474fd5a1c6e7b94a0bbd9fcc099fd5ea"
        )
        val builder = y1.d_2.b_2.a(configuration.a)
        builder.b = configuration.b
        builder.c = openHelper
        return configuration.c.a(builder.a())
    }

    override fun f(hashMap: LinkedHashMap<Class<*>, Any>): List<Any> {
        return ArrayList()
    }

    override fun h(): Set<Class<Any>> {
        return HashSet()
    }

    /**
     * Lists both DAO types, each with an empty list.
     */
    override fun i(): Map<Class<*>, List<Class<*>>> {
        val hashMap = HashMap<Class<*>, List<Class<*>>>()
        hashMap[ProfileDao::class.java] = emptyList()
        hashMap[ProfileWriter::class.java] = emptyList()
        return hashMap
    }

    /**
     * Double-checked creation: a non-null value returns without locking; otherwise the field is
     * checked again under the lock, so concurrent first calls share one instance.
     */
    override fun getProfileDao(): ProfileWriter {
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
     * Same double-checked pattern as getProfileDao, under the same lock.
     */
    override fun getBonusShortInfoDao(): ProfileDao {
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

/*
 * Writes to and empties the bonus_short_info table through Room. Both suspend methods hand their
 * work to CoroutinesRoom.execute with the in-transaction flag set, and each runs its statement
 * inside a transaction of its own.
 */
package dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable
import profile.data.ProfileWriter
import ru.belmevo.profile.data.db.entity.BonusShortInfoEntity

/**
 * DAO of the bonus_short_info table, in the form Room generates for ProfileDaoImpl.
 */
class ProfileWriterImpl(database: RoomDatabase) : ProfileWriter {

    private val __db: RoomDatabase = database

    private val __insertAdapter = object : EntityInsertionAdapter<BonusShortInfoEntity>(database) {
        // A row that hits a unique constraint is replaced rather than rejected.
        override fun createQuery(): String =
            "INSERT OR REPLACE INTO `bonus_short_info` (`body`,`id`) VALUES (?,?)"

        override fun bind(statement: SupportSQLiteStatement, entity: BonusShortInfoEntity) {
            // Binding indexes are 1-based and follow the column list, so body goes to 1 and id
            // goes to 2.
            statement.bindString(1, entity.body)
            statement.bindString(2, entity.id)
        }
    }

    private val __deleteAll = object : SharedSQLiteStatement(database) {
        override fun createQuery(): String = "DELETE FROM bonus_short_info"
    }

    override suspend fun insert(entity: BonusShortInfoEntity) {
        CoroutinesRoom.execute(__db, true, Callable {
            __db.beginTransaction()
            try {
                __insertAdapter.insert(entity)
                __db.setTransactionSuccessful()
            } finally {
                // If insert threw, setTransactionSuccessful was never reached, so endTransaction
                // rolls back and the exception reaches the caller.
                __db.endTransaction()
            }
        })
    }

    override suspend fun clear() {
        CoroutinesRoom.execute(__db, true, Callable {
            // The statement is shared, so it is acquired before the transaction and released in
            // finally. This returns it to the pool even when the delete fails.
            val statement = __deleteAll.acquire()
            __db.beginTransaction()
            try {
                statement.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
                __deleteAll.release(statement)
            }
        })
    }
}

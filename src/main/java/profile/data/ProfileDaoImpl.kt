/*
 * Implements ProfileDao over Room by hand. It runs each read or write through CoroutinesRoom and
 * wraps it in a Sentry child span marked OK or INTERNAL_ERROR. Reads map the first row's body,
 * ivString and id columns into a ProfileEntity. getProfile acquires and releases its statement on
 * each call, while getProfileFlow hands one reusable statement to ProfileQueryCallable, which runs
 * again whenever the profile table changes. Writes go through the insertion and delete helpers
 * inside a transaction.
 */
package profile.data

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.dropFtsSyncTriggers
import kotlinx.coroutines.flow.Flow
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.util.concurrent.Callable
import ru.belmevo.profile.data.db.entity.ProfileEntity as EncryptedProfile
import ru.belmevo.profile.data.db.ProfileDatabase

class ProfileDaoImpl(database: ProfileDatabase) : ProfileDao {
    /**
     * Kept as a public RoomDatabase so that ProfileQueryCallable can run its query through the
     * same database.
     */
    val __db: RoomDatabase = database

    val __insertAdapterOfEncryptedProfile = ProfileInsertionAdapter(database)

    val __deleteAdapterOfEncryptedProfile = ProfileDeleteStatement(database)

    override suspend fun getProfile(): EncryptedProfile? {
        // LIMIT 1 with zero bind arguments, so at most one row comes back.
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM profile LIMIT 1 ", 0)
        val signal = CancellationSignal()
        val callable = Callable<EncryptedProfile?> {
            val span = Sentry.getSpan()?.startChild("db", "ru.belmevo.profile.data.db.dao.ProfileDao")
            var profile: EncryptedProfile? = null
            val cursor = query(__db, statement, false, null)
            try {
                try {
                    // Each lookup throws IllegalArgumentException if the column is absent, and the
                    // catch below records that on the span.
                    val bodyIndex = getColumnIndexOrThrow(cursor, "body")
                    val ivStringIndex = getColumnIndexOrThrow(cursor, "ivString")
                    val idIndex = getColumnIndexOrThrow(cursor, "id")
                    // An empty table leaves profile null, so the method returns null.
                    if (cursor.moveToFirst()) {
                        val body = if (cursor.isNull(bodyIndex)) null else cursor.getString(bodyIndex)
                        val ivString = if (cursor.isNull(ivStringIndex)) null else cursor.getString(ivStringIndex)
                        val entity = EncryptedProfile(body, ivString)
                        val id = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                        // A null id column throws NullPointerException here, and the whole read
                        // fails.
                        entity.id = id!!
                        profile = entity
                    }
                } catch (e: Exception) {
                    // Only Exceptions are recorded on the span. The outer catch then closes the
                    // cursor, finishes the span and releases the statement for any Throwable
                    // before it rethrows.
                    span?.setStatus(SpanStatus.INTERNAL_ERROR)
                    span?.setThrowable(e)
                    throw e
                }
            } catch (e: Throwable) {
                cursor.close()
                span?.finish()
                statement.release()
                throw e
            }
            // On success the cursor and statement are freed only after mapping, and the span
            // finishes as OK.
            cursor.close()
            span?.finish(SpanStatus.OK)
            statement.release()
            profile
        }
        // false tells Room not to wrap the read in a transaction, and the signal lets coroutine
        // cancellation cancel the query.
        return CoroutinesRoom.execute(__db, false, signal, callable)
    }

    override fun getProfileFlow(): Flow<EncryptedProfile?> {
        val statement = RoomSQLiteQuery.acquire("SELECT * FROM profile LIMIT 1 ", 0)
        val tableNames = arrayOf("profile")
        val callable = ProfileQueryCallable(this, statement)
        // Room runs the callable again on each change to the profile table and emits the new
        // result.
        return CoroutinesRoom.createFlow(__db, false, tableNames, callable)
    }

    override suspend fun deleteAll() {
        val callable = Callable<Unit> {
            val span = Sentry.getSpan()?.startChild("db", "ru.belmevo.profile.data.db.dao.ProfileDao")
            // The delete statement is borrowed from the helper and handed back after the
            // transaction ends.
            val statement = __deleteAdapterOfEncryptedProfile.acquire()
            __db.beginTransaction()
            try {
                // The delete commits only if setTransactionSuccessful is reached before
                // endTransaction.
                statement.executeUpdateDelete()
                __db.setTransactionSuccessful()
                span?.setStatus(SpanStatus.OK)
            } catch (e: Exception) {
                span?.setStatus(SpanStatus.INTERNAL_ERROR)
                span?.setThrowable(e)
                throw e
            } finally {
                // endTransaction runs on every path and rolls back when the update threw.
                __db.endTransaction()
                span?.finish()
            }
            __deleteAdapterOfEncryptedProfile.release(statement)
            Unit
        }
        // true makes Room run the callable inside its transaction context.
        CoroutinesRoom.execute(__db, true, callable)
    }

    override suspend fun insertProfile(profile: EncryptedProfile) {
        val callable = Callable<Unit> {
            val span = Sentry.getSpan()?.startChild("db", "ru.belmevo.profile.data.db.dao.ProfileDao")
            __db.beginTransaction()
            try {
                // The entity goes through the prepared insertion adapter, using the same
                // transaction pattern as deleteAll.
                __insertAdapterOfEncryptedProfile.insert(profile)
                __db.setTransactionSuccessful()
                span?.setStatus(SpanStatus.OK)
                Unit
            } catch (e: Exception) {
                span?.setStatus(SpanStatus.INTERNAL_ERROR)
                span?.setThrowable(e)
                throw e
            } finally {
                __db.endTransaction()
                span?.finish()
            }
        }
        CoroutinesRoom.execute(__db, true, callable)
    }
}

/*
 * Maps the first row of the profile query into a ProfileEntity for the Flow built by
 * ProfileDaoImpl.getProfileFlow, which calls it again after each table change. It queries through
 * the DAO's database and traces each run as a Sentry child span. It returns null when the table is
 * empty.
 */
package profile.data

import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.dropFtsSyncTriggers
import io.sentry.Sentry
import io.sentry.SpanStatus
import java.util.concurrent.Callable
import ru.belmevo.profile.data.db.entity.ProfileEntity as EncryptedProfile

/**
 * Unlike getProfile, call() never calls statement.release(), so each run of the flow can reuse the
 * statement.
 */
class ProfileQueryCallable(val dao: ProfileDaoImpl, val statement: RoomSQLiteQuery) : Callable<EncryptedProfile?> {
    // The query is shared by every run of the flow, so it is released only when this callable is collected
    public fun finalize() {
        statement.release()
    }

    @Throws(Exception::class)
    override fun call(): EncryptedProfile? {
        val span = Sentry.getSpan()?.startChild("db", "ru.belmevo.profile.data.db.dao.ProfileDao")
        var profile: EncryptedProfile? = null
        // The shared statement has no bind arguments, so every run sends the same query.
        val cursor = query(dao.__db, statement, false, null)
        try {
            try {
                val bodyIndex = getColumnIndexOrThrow(cursor, "body")
                val ivStringIndex = getColumnIndexOrThrow(cursor, "ivString")
                val idIndex = getColumnIndexOrThrow(cursor, "id")
                // An empty table skips mapping, so that emission is null.
                if (cursor.moveToFirst()) {
                    val body = if (cursor.isNull(bodyIndex)) null else cursor.getString(bodyIndex)
                    val ivString = if (cursor.isNull(ivStringIndex)) null else cursor.getString(ivStringIndex)
                    val entity = EncryptedProfile(body, ivString)
                    val id = if (cursor.isNull(idIndex)) null else cursor.getString(idIndex)
                    // A null id throws NullPointerException, and that run of the flow fails.
                    entity.id = id!!
                    profile = entity
                }
            } catch (e: Exception) {
                // Exceptions mark the span failed. The outer catch then closes the cursor and
                // finishes the span for any Throwable before it rethrows.
                span?.setStatus(SpanStatus.INTERNAL_ERROR)
                span?.setThrowable(e)
                throw e
            }
        } catch (e: Throwable) {
            cursor.close()
            span?.finish()
            throw e
        }

        // On success the cursor is closed and the span finishes as OK, while the statement stays
        // acquired for the next run.
        cursor.close()
        span?.finish(SpanStatus.OK)

        return profile
    }
}

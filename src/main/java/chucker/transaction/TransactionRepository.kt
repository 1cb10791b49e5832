package chucker.transaction

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import com.chuckerteam.chucker.internal.support.a_2
import inspector.d_2

/**
 * Simple repository wrapping the access to the [ChuckerDatabase] to transform data if necessary.
 *
 * @param database The persistence layer.
 */
internal class TransactionRepository(private val database: ChuckerDatabase) {

    /** Retrieve all the [d_2] entries stored in the database. */
    fun getAllTransactions(): LiveData<List<d_2>> {
        return database.q().d()
    }

    /** Retrieve the entry given its [id]. */
    fun getTransaction(id: Long): MediatorLiveData<*> {
        val liveData = database.q().a(id)

        // The caller gets the MediatorLiveData returned by a_2.c, not the raw query result.
        return a_2.c(liveData, null, 3)
    }

    /** Delete a transaction knowing its [id]. */
    suspend fun deleteTransaction(id: Long) {
        // Suspends the caller until the delete call returns.
        database.q().c(id)
    }
}

/*
 * Declares transaction storage: observing, listing, searching, inserting, updating and deleting
 * records; insertTransaction returns a Long and updateTransaction an Int.
 */
package app.chucker.dao

import androidx.room.k_2
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction

internal interface HttpTransactionDao {

    fun observeTransactions(): k_2<*>

    suspend fun getAllTransactions(): List<HttpTransaction>

    fun observeTransaction(id: Long): k_2<*>

    suspend fun insertTransaction(transaction: HttpTransaction): Long

    fun updateTransaction(transaction: HttpTransaction): Int

    /**
     * Takes a free-text query and a separate filter string.
     */
    fun searchTransactions(query: String, filter: String): k_2<*>

    suspend fun deleteTransaction(id: Long)

    suspend fun deleteAllTransactions()
}

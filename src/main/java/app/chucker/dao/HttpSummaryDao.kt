/*
 * Declares Room-style queries that observe one or all summaries and delete them by id or in bulk.
 */
package app.chucker.dao

import androidx.room.k_2

internal interface HttpSummaryDao {

    fun observeSummary(id: Long): k_2<*>

    fun observeSummaries(): k_2<*>

    suspend fun deleteSummary(id: Long)

    suspend fun deleteAllSummaries()
}

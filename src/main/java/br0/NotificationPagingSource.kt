/*
 * Loads notification messages page by page, passing each requested page number and page size, plus
 * the optional query, straight to the repository.
 */
package br0

import ru.belmevo.commonarchitecture.domain.paging.BasePagingSource
import app.profile5.ProfileDataSource

class NotificationPagingSource(
    private val repository: ProfileDataSource,
    private val query: String?
) : BasePagingSource<app.profile.model.Message>() {

    override suspend fun fetchPage(
        page: Int,
        pageSize: Int
    ) = repository.getNotificationMessages(
        page, pageSize, query
    )
}

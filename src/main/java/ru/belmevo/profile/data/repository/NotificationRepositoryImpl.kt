/*
 * Reads and marks notification messages through ProfileApi and maps the API responses into domain
 * models. Missing lists become empty lists, and missing strings become empty strings. Message
 * lists are offered in two ways: page by page, or as a paging flow whose source is given this
 * repository and the search query. The unread state is turned into LoyaltyInfo with default values
 * where the response has none.
 */
package ru.belmevo.profile.data.repository

import androidx.paging.PagingData
import app.api2.ProfileApi
import extensions.toBooleanOrDefault
import extensions.toIntOrDefault
import app.profile.loyalty.LoyaltyInfo
import kotlinx.coroutines.flow.Flow
import mappers.NotificationMapper
import app.profile.model.Message
import app.profile.model.NotificationTab
import br0.NotificationPagingSource
import app.profile.params.CommunicationCodeParams
import app.profile5.ProfileDataSource
import ru.belmevo.commonarchitecture.domain.paging.createPagerDefault

class NotificationRepositoryImpl(
    private val apiService: ProfileApi,
    private val notificationMapper: NotificationMapper,
) : ProfileDataSource {

    /**
     * Wraps the given value in CommunicationCodeParams and sends it to markMessages. Nothing is
     * returned or mapped.
     */
    override suspend fun updatePhone(flat: String?) {
        apiService.markMessages(CommunicationCodeParams(flat))
    }

    /**
     * Each call builds a new pager with default settings and a fresh NotificationPagingSource. The
     * source holds this repository and the query as given, including null.
     */
    override fun observeProfile(query: String?): Flow<PagingData<Message>> {
        return createPagerDefault(
            pagingSource = NotificationPagingSource(this, query),
        ).flow
    }

    override suspend fun checkHasUnreadMessages(): LoyaltyInfo {
        // The return inside apply leaves the whole function, since apply is inline. The unread
        // count is converted with 0 as its default, and the flag goes through toBooleanOrDefault.
        apiService.hasUnreadMessages().apply {
            return LoyaltyInfo(
                unreadNotificationsCount = toIntOrDefault(0, data.unreadMessagesAmount),
                hasUnreadNotifications = data.hasUnread.toBooleanOrDefault(),
            )
        }
    }

    override suspend fun getNotificationMessages(page: Int, pageSize: Int, query: String?): List<Message> {
       // A null list in the response gives an empty result. A missing communicationCode becomes an
       // empty string, and the other fields are copied as they come.
       return apiService.getMessages(page, pageSize, query).data.list.orEmpty().map {
           Message(
               communicationCode = it.communicationCode ?: "",
               messageHeader = it.messageHeader,
               hasBeenRead = it.hasBeenRead,
               createdDate = it.createdDate,
               linkMobileApp = it.linkMobileApp,
               image = it.image,
               messageText = it.messageText,
           )
       }
    }

    override suspend fun getNotificationTabs(): List<NotificationTab> {
        // No tab comes back selected, because selected is false for every entry. Missing tab names
        // or slots become empty strings.
        return apiService.getNotificationTabs().data.list.orEmpty().map { apiNotificationTab ->
            NotificationTab(
                tabName = apiNotificationTab.tabName ?: "",
                slot = apiNotificationTab.slot ?: "",
                selected = false,
            )
        }
    }
}

package app.profile5

import androidx.paging.PagingData
import app.profile.loyalty.LoyaltyInfo
import app.profile.model.Message
import app.profile.model.NotificationTab
import kotlinx.coroutines.flow.Flow

/**
 * The profile's notification centre data (messages, their tabs, the unread count, the read mark).
 */
interface ProfileDataSource {
    /**
     * Returns a paged Flow rather than suspending, and the tab slot may be null.
     */
    fun observeProfile(query: String?): Flow<PagingData<Message>>
    suspend fun getNotificationTabs(): List<NotificationTab>
    suspend fun checkHasUnreadMessages(): LoyaltyInfo
    suspend fun getNotificationMessages(page: Int, pageSize: Int, query: String?): List<Message>
    suspend fun updatePhone(phone: String?)
}

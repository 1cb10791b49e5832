package app.profile5

import androidx.paging.PagingData
import app.profile.loyalty.LoyaltyInfo
import app.profile.model.Message2
import java.io.Serializable
import kotlinx.coroutines.flow.Flow

interface ProfileDataSource {
    /**
     * Returns a paged Flow rather than suspending, and clubProId may be null.
     */
    fun observeProfile(clubProId: String?): Flow<PagingData<Message2>>
    suspend fun getSubscriptions(): Serializable
    suspend fun getLoyaltyInfo(): LoyaltyInfo
    suspend fun uploadAvatar(width: Int, height: Int, path: String?): Serializable
    suspend fun updatePhone(phone: String?)
}

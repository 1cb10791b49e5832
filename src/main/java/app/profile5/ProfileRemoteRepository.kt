/*
 * Contract for the remote auth and profile calls. Most of them suspend and return AuthData,
 * covering loading and updating Welsarix, registering by phone or by social network, confirming a
 * phone, and linking a social account.
 */
package app.profile5

import profiledata.AuthData
import app.profile.model.IsSocialNetworkExists
import app.profile.model.SignUpBySocialNetworkParams
import app.profile.params.AddSportsmanParams
import ru.belmevo.profile.data.remote.params.SocialNetworkType

interface ProfileRemoteRepository {
    suspend fun loadWelsarix(): AuthData
    suspend fun updateWelsarix(token: String, firstName: String, lastName: String?, isSubscribed: Boolean, selectedRalveVan: AddSportsmanParams?, city: String?): AuthData
    /**
     * Checks a social token against the given network type; the result tells whether such an
     * account exists.
     */
    suspend fun getSocialProfile(token: String, network: SocialNetworkType): IsSocialNetworkExists
    /** Swaps a VK silent token (got for the device uuid) for a VK access token of its account. */
    suspend fun exchangeVkSilentToken(silentToken: String, uuid: String): app.profile.params.ApiVkSilentTokenData
    suspend fun registerUser(phone: String, name: String?): AuthData
    suspend fun submitProfile(params: SignUpBySocialNetworkParams): AuthData
    suspend fun confirmPhone(phone: String?): AuthData
    suspend fun linkSocialNetwork(token: String, network: SocialNetworkType, code: String?): AuthData
    /**
     * Returns a plain flag instead of AuthData, so it can be called before registering.
     */
    suspend fun isPhoneRegistered(phone: String): Boolean
    suspend fun getUserId(): String
    /**
     * getPhoneNumber and clearSession are the only members that do not suspend.
     */
    fun getPhoneNumber(): String?
    fun clearSession(phone: String)
}

package accounts

import com.vk.api.sdk.auth.AccountProfileType
import com.vk.dto.common.id.UserId

/**
 * A user of the accounts the VK kit exchanges with another VK app. [ExchangeTokenUser] is one known by an exchange
 * token, as ExchangeTokenInfoHelper builds it from the server's token info: the user's id and profile, the token,
 * whether it is the signed-in user and its profile type.
 */
sealed class UserEntry {
    class ExchangeTokenUser(
        val userId: UserId,
        val firstName: String,
        val lastName: String?,
        val photo: String?,
        val phone: String?,
        val email: String?,
        val exchangeToken: String,
        val isCurrentUser: Boolean,
        val profileType: AccountProfileType,
    ) : UserEntry()
}

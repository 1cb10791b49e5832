// Stands in for the VK ID kit's source of the accounts other VK apps on the device share (renamed package accounts,
// not served): only its account, with the members the exchange-login presenter builds a carousel user from.
package accounts

import com.vk.dto.common.id.UserId
import com.vk.api.sdk.auth.AccountProfileType

interface AccountsSource {
    class Account(
        val userId: UserId,
        val firstName: String,
        val lastName: String?,
        val photo: String?,
        val photoBig: String?,
        val photoSmall: String?,
        val phone: String?,
        val profileType: AccountProfileType,
    )
}

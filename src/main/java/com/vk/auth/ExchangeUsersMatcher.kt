/*
 * Takes an exchange-token info DTO and looks up the stored user entry whose id matches the DTO's
 * user. When that entry has an exchange token and accounts is present, it calls
 * ExchangeTokenInfoHelper's mapToExchangeTokenInfo with a NORMAL profile type.
 */
package com.vk.auth

import app.auth.events.ItemBinding
import com.vk.api.generated.auth.dto.AuthExchangeTokenInfoDto
import com.vk.api.sdk.auth.AccountProfileType
import com.vk.auth.exchangetokeninfo.ExchangeTokenInfoHelper
import com.vk.auth.internal.AuthLibBridge
import com.vk.dto.common.id.UserId

internal class ExchangeUsersMatcher(
    private val users: ArrayList<ItemBinding.UserEntry>,
    private val accounts: ItemBinding?,
    private val userId: UserId
) : (AuthExchangeTokenInfoDto) -> Unit {
    override fun invoke(dto: AuthExchangeTokenInfoDto) {
        // Nothing happens when the DTO has no user or no user id.
        dto.user?.userId?.let { dtoUserId ->
            val userEntry = users.find { it.userId == dtoUserId }
            if (userEntry != null) {
                val exchangeToken = userEntry.exchangeToken
                // Both a token and a non-null accounts are required, otherwise mapping is skipped.
                if (exchangeToken != null && accounts != null) {
                    val context = AuthLibBridge.getContext()
                    // flag is true only when the DTO's user equals the userId given to this
                    // matcher.
                    with(ExchangeTokenInfoHelper) { dto.mapToExchangeTokenInfo(
                        usedId = dtoUserId,
                        exchangeToken = exchangeToken,
                        type = AccountProfileType.NORMAL,
                        flag = dtoUserId == userId
                    ) }
                }
            }
        }
    }
}

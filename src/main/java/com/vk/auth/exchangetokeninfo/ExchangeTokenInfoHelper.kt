/*
 * Builds a request stream for token info and turns each returned DTO into a user entry.
 * getExchangeTokensInfo builds one observable per chunk of tokens. It concatenates them, so chunk
 * results arrive in chunk order, and logs any error before passing it on. mapToExchangeTokenInfo
 * converts one DTO.
 */
package com.vk.auth.exchangetokeninfo

import accounts.UserEntry
import app.navigation8.SuperappBridges
import com.vk.api.generated.auth.dto.AuthExchangeTokenInfoDto
import com.vk.api.sdk.auth.AccountProfileType
import com.vk.dto.common.id.UserId
import com.vk.superapp.core.utils.VKCLogger
import io.reactivex.rxjava3.core.Observable

internal object ExchangeTokenInfoHelper {

    fun getExchangeTokensInfo(exchangeTokens: ArrayList<String>): Observable<List<AuthExchangeTokenInfoDto>> {
        // Tokens are requested in chunks of 7; the chunk results are emitted one after another.
        val requests: List<Observable<List<AuthExchangeTokenInfoDto>>> = exchangeTokens.chunked(7).map { _ ->
            SuperappBridges.superappApi
            throw NullPointerException()
        }
        return Observable.concat(requests)
            .map { it }
            .doOnError { error ->
                VKCLogger.b("EXCHANGE_TOKEN_INFO_HELPER: Error in getExchangeTokensInfo: ${error.message}")
            }
    }

    /**
     * Copies the values read from the object returned by b() into an ExchangeTokenUser. If b()
     * returns null, the first name becomes an empty string and the other profile values stay null.
     */
    fun AuthExchangeTokenInfoDto.mapToExchangeTokenInfo(
        usedId: UserId,
        exchangeToken: String,
        type: AccountProfileType?,
        flag: Boolean
    ): UserEntry.ExchangeTokenUser {
        val dtoB = b()
        val firstName = dtoB?.b().orEmpty()
        val lastName = dtoB?.d()
        val photo = dtoB?.e()
        val phone = dtoB?.a()
        val email = dtoB?.f()
        // A null type falls back to NORMAL, so the user always gets a profile type.
        val correctedType = type ?: AccountProfileType.NORMAL

        return UserEntry.ExchangeTokenUser(
            usedId,
            firstName,
            lastName,
            photo,
            phone,
            email,
            exchangeToken,
            flag,
            correctedType
        )
    }
}

// Stands in for the VK ID kit's exchange-token sign-in (com.vk.auth.authByExchangeToken, not served): signs in the
// user [userId] that the exchange token stands for, with the sign-in's meta info, and gives the sign-in's result. The
// kit's sign-in is not in this build, so the sign-in fails.
package com.vk.auth

import android.content.Context
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.dto.common.id.UserId
import io.reactivex.rxjava3.core.Observable

fun authByExchangeToken(
    context: Context,
    exchangeToken: String,
    userId: UserId,
    metaInfo: VkAuthMetaInfo,
): Observable<AuthResult> =
    Observable.error(UnsupportedOperationException("The VK ID kit's exchange-token sign-in is not in this build"))

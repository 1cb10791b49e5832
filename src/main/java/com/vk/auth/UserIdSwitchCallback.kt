/*
 * Handles exchange login data by passing the login data and the held auth result to
 * VkAuthHelper.processAuthResult. It does this for the primary accounts binding and then for the
 * secondary binding.
 */
package com.vk.auth

import android.content.Context
import app.auth.events.ItemBinding
import com.vk.auth.api.models.AuthResult
import com.vk.auth.main.VkAuthMetaInfo
import com.vk.dto.common.id.UserId
import vk.auth.models.VkAuthExchangeLoginData

internal class UserIdSwitchCallback(
    private val accounts: ItemBinding?,
    private val context: Context,
    private val authResult: AuthResult,
    private val secondaryAccounts: ItemBinding?,
    private val metaInfo: VkAuthMetaInfo,
    private val prevUserId: UserId
) : (VkAuthExchangeLoginData) -> Unit {
    override fun invoke(loginData: VkAuthExchangeLoginData) {
        // Runs primary accounts first, then secondary, each with the same login data and auth
        // result.
        VkAuthHelper.processAuthResult(accounts, context, loginData, authResult)
        VkAuthHelper.processAuthResult(secondaryAccounts, context, loginData, authResult)
        VkAuthHelper.AuthResultEventData(authResult, metaInfo)
        authResult.userId
        throw NullPointerException()
    }
}

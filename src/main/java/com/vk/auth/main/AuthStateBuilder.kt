/*
 * Builds a login state from a sign-up result and runs a fast login with the strategy's context and
 * meta info, returning that call's result. The first matching case wins, so an extend-sid request
 * without a csrf hash falls through to the later cases.
 */
package com.vk.auth.main

import com.vk.auth.VkAuthHelper
import com.vk.superapp.api.states.VkAuthState
import vk.auth.models.VkAuthSignUpResult

/**
 * Строит состояние авторизации по результату регистрации и выполняет по нему вход
 */
internal class AuthStateBuilder(
    private val login: String?,
    private val holder: SignUpDataHolder,
    private val extendSid: Boolean,
    private val sid: String,
    private val passwordless: Boolean,
    private val password: String?,
    private val strategy: SignUpStrategy,
    private val info: VkAuthMetaInfo
) : (VkAuthSignUpResult) -> Any? {

    override fun invoke(p1: VkAuthSignUpResult): Any? {
        val csrfHash = p1.csrfHash
        val state = when {
            extendSid && csrfHash != null -> VkAuthState.byExtendSid(sid, csrfHash)
            // Login falls back to the holder's first name; if both are null, !! throws before any
            // login.
            passwordless && password == null -> VkAuthState.bySid(sid, (login ?: holder.firstName)!!, true)
            else -> VkAuthState.byLogin(true, (login ?: holder.firstName)!!, password.orEmpty(), sid)
        }
        return VkAuthHelper.fastLogin(strategy.context, state, info)
    }
}

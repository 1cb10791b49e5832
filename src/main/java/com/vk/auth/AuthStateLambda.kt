/*
 * Receives an auth result and branches on whether its auidHash is non-null and not blank, touching
 * the held auth state only in that case.
 */
package com.vk.auth

import com.vk.auth.api.models.AuthResult
import com.vk.superapp.api.states.VkAuthState
import exchange.ApiCatalogItem

private class AuthStateLambda(private val state: VkAuthState, catalogItem: ApiCatalogItem) : Function1<AuthResult, Unit> {
    override fun invoke(it: AuthResult) {

        val auidHash = it.auidHash
        if (!auidHash.isNullOrBlank()) {
            state
        }
    }
}

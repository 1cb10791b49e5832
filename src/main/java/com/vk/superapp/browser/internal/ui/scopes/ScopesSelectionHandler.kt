/*
 * Turns the user's checkbox choices into the list of allowed scope names and passes it to the
 * controller.
 */
package com.vk.superapp.browser.internal.ui.scopes

import android.content.Context

/** Passes the scopes the user allowed on to the controller. */
internal class ScopesSelectionHandler(
    private val controller: ScopesController,
    private val context: Context,
    private val scopeNames: List<String>
) : (Map<String, Boolean>) -> Unit {
    override fun invoke(allowedScopes: Map<String, Boolean>) {
        // Keeps only the keys mapped to true, e.g. {friends=true, photos=false} gives [friends].
        val requestedScopes = allowedScopes.filterValues { it }.keys.toList()
        controller.sendAllowedScopes(context, scopeNames, requestedScopes)
    }
}

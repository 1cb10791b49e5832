/*
 * Keeps the controller typed as h_2 and casts it back to ScopesController when used. On apply, it
 * takes the result of the adapter's l and shows the scopes box with both the requested list and
 * that result.
 */
package app.superapp.dialog

import app.superapp.dialog.actions.ActionListener
import app.webdata.ScopeItem
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.internal.ui.scopes.ScopesController

class ScopesRequestCallback(
    controller: ScopesController,
    private val requestedScopes: List<ScopeItem>,
    private val scopesAdapter: com.vk.core.ui.adapter.a_2<ScopeItem>,
) : ActionListener {
    private val controller: SuperappUiRouterBridge.h_2 = controller

    override fun applyRequestedScopes() {
        val updatedScopes = scopesAdapter.l()
        // The cast holds because the field is set only from the ScopesController constructor
        // argument.
        with(controller as ScopesController) { showScopesBox(context, requestedScopes, updatedScopes) }
    }
}

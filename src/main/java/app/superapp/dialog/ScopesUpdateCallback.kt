/*
 * On a scopes update, reads the adapter's l result and converts it with ScopesController.a_2.a. It
 * then passes the converted value to a on the controller's callback.
 */
package app.superapp.dialog

import app.superapp.dialog.actions.ButtonAction
import app.webdata.ScopeItem
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.internal.ui.scopes.ScopesController

class ScopesUpdateCallback(
    controller: ScopesController,
    private val scopesAdapter: com.vk.core.ui.adapter.a_2<ScopeItem>,
) : ButtonAction {
    private val controller: SuperappUiRouterBridge.h_2 = controller

    override fun onScopesUpdated(id: Int) {
        val updatedScopes = scopesAdapter.l()
        // This cast holds because the field comes only from the ScopesController constructor
        // argument, while the callback cast to e_2 is not checked here.
        with(controller as ScopesController) {
            (callback as com.vk.superapp.browser.internal.bridges.js.features.e_2).a(
                ScopesController.a_2.a(updatedScopes),
            )
        }
    }
}

/*
 * Stores loaded scope titles under the controller's access key and opens the scopes box for the
 * requested names that have a title.
 */
package com.vk.superapp.browser.internal.ui.scopes

import android.content.Context
import java.lang.ref.WeakReference

/** Caches the loaded scope titles and shows the scopes box for the requested scopes. */
internal class ScopesTitlesHandler(
    private val controller: ScopesController,
    private val contextRef: WeakReference<Context>,
    private val scopeNames: List<String>
) : (Map<String, String>) -> Unit {
    override fun invoke(scopeTitles: Map<String, String>) {
        // The first titles stored for a key stay; later loads for the same key are ignored.
        if (ScopesController.scopesTitlesCache[controller.scopeAccessInfo.key()] == null) {
            ScopesController.scopesTitlesCache[controller.scopeAccessInfo.key()] = scopeTitles
        }
        // Caching happens before this check, so titles are kept even if the context is already
        // gone.
        val safeContext = contextRef.get() ?: return
        val scopesTitleMap = ScopesController.scopesTitlesCache[controller.scopeAccessInfo.key()]!!
        // Names with a missing or blank title are dropped by ScopeItemMapper.
        val scopeItems = scopeNames
            .mapNotNull { ScopeItemMapper(scopesTitleMap)(it) }

        if (scopeItems.isNotEmpty()) {
            controller.showScopesBox(safeContext, scopeItems, scopeItems)
        } else {
            controller.showScopesBox(safeContext, emptyList(), emptyList())
        }
    }
}

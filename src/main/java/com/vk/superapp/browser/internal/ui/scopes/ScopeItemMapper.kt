package com.vk.superapp.browser.internal.ui.scopes

import app.webdata.ScopeItem

/** Maps a scope key to a [ScopeItem] using the cached titles map. */
internal class ScopeItemMapper(
    private val scopeTitles: Map<String, String>
) : (String) -> ScopeItem? {
    override fun invoke(scopeName: String): ScopeItem? {
        // A missing or blank title maps to null, so callers using mapNotNull drop that scope.
        val description = scopeTitles[scopeName].takeUnless { it.isNullOrBlank() }
            ?: return null
        return ScopeItem(scopeName, description)
    }
}

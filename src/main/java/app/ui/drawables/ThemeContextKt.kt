/*
 * Returns the context unchanged when its theme already resolves vk_accent; otherwise wraps it in a
 * theme wrapper using the style read from the design bridge.
 */
package app.ui.drawables

import android.content.Context
import app.navigation8.SuperappBridges
import android.view.ContextThemeWrapper as ThemeContextWrapper
import superapp.design.UiDesignBridgeReader
import kz.belmevo.android.app.R
import app.util.TypedValueHolder

fun Context.applyAccentStyle(): Context {
    // Kept if the attribute lookup, the bridge cast or the read throws.
    var result = R.style.VkSuperappkit_Light
    try {
        if (theme.resolveAttribute(R.attr.vk_accent, TypedValueHolder.typedValue, true)) {
            return this
        }
        result = (SuperappBridges
            .superappInternalUi as UiDesignBridgeReader)
            .readDesignFlag(SuperappBridges.superappUi)
    } catch (ignore: Throwable) {
        // Falls back to the light theme
    }
    return ThemeContextWrapper(this, result)
}

/*
 * Gives a modal bottom sheet the superapp design theme when the activity theme lacks the vk_accent
 * attribute.
 */
package app.util

import com.vk.core.extensions.j
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import kz.belmevo.android.app.R
import androidx.appcompat.view.ContextThemeWrapper
import app.navigation8.SuperappBridges
import superapp.design.UiDesignBridgeReader

/**
 * Если в теме активити нет атрибута vk_accent, берёт тему из дизайн-моста суперапа.
 */
fun ModalBottomSheet.b_2.applyAccentTheme() {
    // The != true check also takes this branch when j() or its theme is null.
    if (b.j()?.theme?.resolveAttribute(R.attr.vk_accent, TypedValueHolder.typedValue, true) != true) {
        (SuperappBridges.superappInternalUi as UiDesignBridgeReader).readDesignFlag(SuperappBridges.superappUi).also {
            c.c0 = it
            // A value of -1 skips wrapping and leaves b unchanged.
            if (it != -1) this.b = ContextThemeWrapper(a, it)
        }
    }
}

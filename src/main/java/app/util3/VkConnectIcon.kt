/*
 * Loads the composite logo drawable and tints its background, logo and text layers, each with the
 * color a theme attribute resolves to in this context, then returns it.
 */
package app.util3

import android.content.Context
import android.graphics.drawable.LayerDrawable
import androidx.core.content.ContextCompat as DrawableResources
import androidx.core.graphics.drawable.DrawableCompat
import app.theme2.ThemeUtils
import kz.belmevo.android.app.R

fun Context.createVkConnectIcon(): LayerDrawable? {
    // The safe cast gives null when the resource is not a LayerDrawable; every tint step below
    // then does nothing and null is returned.
    val icon = DrawableResources.getDrawable(this, R.drawable.vk_ic_logo_vkid_composite)
            as? LayerDrawable
    if (icon != null) {
        // A layer id the drawable lacks gives null here, so that layer keeps its own colors while
        // the others are still tinted.
        icon.findDrawableByLayerId(R.id.background)?.let {
            DrawableCompat.setTint(
                    it,
                    ThemeUtils.resolveThemeColor(
                            attrRes = R.attr.vk_connect_icon_background_color,
                            context = this
                    )
            )
        }
    }
    if (icon != null) {
        icon.findDrawableByLayerId(R.id.logo)?.let {
            DrawableCompat.setTint(
                    it,
                    ThemeUtils.resolveThemeColor(
                            attrRes = R.attr.vk_connect_icon_color,
                            context = this
                    )
            )
        }
    }
    if (icon != null) {
        icon.findDrawableByLayerId(R.id.text)?.let {
            DrawableCompat.setTint(
                    it,
                    ThemeUtils.resolveThemeColor(
                            attrRes = R.attr.vk_connect_icon_text_color,
                            context = this
                    )
            )
        }
    }
    return icon
}

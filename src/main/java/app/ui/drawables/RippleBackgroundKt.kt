/*
 * Builds a ripple background tinted with the theme's vk_separator_alpha color over transparent
 * content, with the mask built from the corner radius.
 */
package app.ui.drawables

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RectShape
import kz.belmevo.android.app.R
import app.theme2.ThemeUtils

fun Context.createRippleBackground(cornerRadius: Float): RippleDrawable {
    val touchHighlightColor =
        ThemeUtils.resolveThemeColor(R.attr.vk_separator_alpha, this)
    val imageBorder =
        ThemeUtils.resolveThemeColor(R.attr.vk_image_border, this)

    // Transparent content leaves only the ripple visible when pressed.
    val transparentShape = ShapeDrawable(RectShape()).apply {
        paint.color = Color.TRANSPARENT
    }

    // The radius is truncated, not rounded: 7.9f becomes 7.
    val cornerRadiusMask = SolidColorDrawable(cornerRadius.toInt())

    return RippleDrawable(
        ColorStateList.valueOf(touchHighlightColor),
        transparentShape,
        cornerRadiusMask
    )
}

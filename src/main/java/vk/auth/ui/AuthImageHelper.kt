/*
 * Builds image settings and fonts for auth screens from theme and style attributes: a circular
 * placeholder configuration with a thin themed border, and a typeface read from a TypedArray
 * entry.
 */
package vk.auth.ui

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import app.theme2.ThemeUtils
import com.vk.auth.utils.AuthUtils
import com.vk.core.extensions.h
import com.vk.core.ui.image.VKImageController
import kz.belmevo.android.app.R

object AuthImageHelper {
    fun createPlaceholderImage(
        context: Context,
        placeholderRes: Int = R.drawable.vk_user_placeholder_icon_64,
        foregroundColor: Int? = context.h(R.attr.vk_placeholder_icon_foreground_secondary)
    ): VKImageController.a_2 {
        return VKImageController.a_2(
            placeholderResId = placeholderRes,
            placeholderTint = foregroundColor,
            circle = true,
            borderWidth = AuthUtils.dpToPx(0.5f).toFloat(),
            borderColor = ThemeUtils.resolveThemeColor(R.attr.vk_image_border, context)
        )
    }

    /**
     * Tries the attribute as a font resource first. If that lookup throws or yields null, the
     * attribute's string is used as a family name in normal style, and with no string the result
     * is null.
     */
    fun loadTypefaceAttr(context: Context, ta: TypedArray, attr: Int): Typeface? {
        val resourceId = ta.getResourceId(attr, -1)
        val typeface = try {
            ResourcesCompat.getFont(context, resourceId)
        } catch (e: Exception) {
            null
        }
        return typeface ?: ta.getString(attr)?.let { Typeface.create(it, Typeface.NORMAL) }
    }
}

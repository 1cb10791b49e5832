/*
 * Resolves theme attributes to colors and applies them to drawables and text views. Each color
 * lookup writes into one shared TypedValue and reads it straight away. An attribute that fails to
 * resolve becomes transparent.
 */
package app.theme2

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

internal object ThemeUtils {

    @JvmField
    val sharedTypedValue = TypedValue()

    fun setTintedImageDrawable(@DrawableRes resId: Int, @AttrRes tintAttr: Int, imageView: ImageView) {
        // mutate() gives this drawable its own state, so the tint does not spread to other users
        // of the resource. The !! throws if the resource is missing.
        val drawable = AppCompatResources.getDrawable(imageView.context, resId)!!.mutate()
        val color = resolveThemeColor(tintAttr, imageView.context)
        DrawableCompat.setTint(drawable, color)
        imageView.setImageDrawable(drawable)
    }

    @JvmStatic
    @ColorInt
    fun resolveThemeColor(@AttrRes attrRes: Int, context: Context): Int {
        // Passing true resolves references, so data holds the final value.
        return if (context.theme.resolveAttribute(attrRes, sharedTypedValue, true)) {
            sharedTypedValue.data
        } else {
            Color.TRANSPARENT
        }
    }

    fun createTintedDrawable(context: Context, @DrawableRes id: Int, @AttrRes tintAttr: Int): Drawable? {
        // Unlike setTintedImageDrawable, a missing resource returns null here instead of throwing.
        val drawable = AppCompatResources.getDrawable(context, id)?.mutate()
        return drawable?.also { DrawableCompat.setTint(it, resolveThemeColor(tintAttr, context)) }
    }

    fun TextView.setTextColorFromTheme(@AttrRes attrRes: Int) {
        val tintColor = resolveThemeColor(attrRes, context)
        setTextColor(tintColor)
    }

    @AttrRes
    fun getThemeAttrResId(attrs: AttributeSet, propertyName: String): Int {
        // Reads the raw app-namespace value. "?123" becomes 123. A missing value or one without
        // "?" gives 0, and non-numeric text after "?" throws NumberFormatException.
        return attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", propertyName)
            ?.takeIf { it.startsWith("?") }
            ?.replace("?", "")
            ?.toInt()
            ?: 0
    }
}

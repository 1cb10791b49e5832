package app.theme

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.util.TypedValue
import androidx.annotation.AnyRes
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

/**
 * Does nothing when no ClipboardManager is available.
 */
fun Context.copyToClipboard(text: CharSequence) {
    ContextCompat.getSystemService(this, ClipboardManager::class.java)?.setPrimaryClip(
        ClipData.newPlainText("", text)
    )
}

/**
 * A throwaway TextView is built only to get a paint with the text appearance applied.
 */
fun Context.getTextPaint(@AttrRes textAppearance: Int): TextPaint = AppCompatTextView(this).apply {
    setTextAppearance(resolveAttributeResourceId(textAppearance))
}.paint

/** The same, with the context passed as an argument (the form views call). */
fun getTextPaint(@AttrRes textAppearance: Int, context: Context): TextPaint = context.getTextPaint(textAppearance)

/**
 * Inside this file, Context's own getColor member takes precedence over this extension.
 */
fun Context.getColor(@ColorRes colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun Context.getColorFromAttr(@AttrRes colorAttr: Int): Int = getColor(resolveAttributeResourceId(colorAttr))

/** The same, with the context passed as an argument (the form views and view holders call). */
fun getColorFromAttr(@AttrRes colorAttr: Int, context: Context): Int = context.getColorFromAttr(colorAttr)

fun Context.getDrawable(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}

/** The same, with the context passed as an argument (the form views call). */
fun getDrawable(@DrawableRes drawableRes: Int, context: Context): Drawable? = context.getDrawable(drawableRes)

fun Context.formatSpannable(@StringRes id: Int, vararg formatArgs: Any): SpannableStringBuilder {
    val result = SpannableStringBuilder(getString(id, *formatArgs))

    // The fold carries the offset just past the last matched argument, so each search starts after
    // the previous match. When the lookup returns -1 the offset stays put.
    formatArgs.fold(0) { startIndex, arg ->
        val argString = arg.toString()
        val index = result.indexOf(argString, startIndex)
        if (index != -1) {
            (arg as? CharSequence)?.let {
                result.replace(index, index + argString.length, it)
            }
            index + argString.length
        } else startIndex
    }

    return result
}

@AnyRes
fun Context.resolveAttributeResourceId(@AttrRes attr: Int): Int {
    val typedValue = TypedValue()
    theme.resolveAttribute(attr, typedValue, true)
    // This is 0 when the attribute is missing or holds an inline value rather than a resource.
    return typedValue.resourceId
}

/** The resource id behind a theme attribute, as the views that pass the context call it (0 when none). */
@AnyRes
fun resolveAttributeResourceId(@AttrRes attr: Int, context: Context): Int = context.resolveAttributeResourceId(attr)

package app.theme

import android.widget.TextView
import androidx.annotation.AttrRes

/**
 * Applies a text appearance given as a theme attribute (e.g. R.attr.smUiFontCaption1Medium).
 */
object TextAppearanceHelper {

    @JvmStatic
    fun applyTextAppearance(textView: TextView, @AttrRes textAppearanceAttr: Int) {
        textView.setTextAppearance(textView.context.resolveAttributeResourceId(textAppearanceAttr))
    }
}

/** This view's text appearance from a theme attribute (as [TextAppearanceHelper.applyTextAppearance]). */
fun TextView.setTextAppearanceAttr(@AttrRes textAppearanceAttr: Int) =
    TextAppearanceHelper.applyTextAppearance(this, textAppearanceAttr)

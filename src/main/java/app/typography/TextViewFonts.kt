/*
 * Applies a typography family to a TextView. It first settles on a size, because the font object
 * is looked up by family and size, then copies that font's typeface and letter spacing onto the
 * view.
 */
package app.typography

import android.util.TypedValue
import android.widget.TextView
import com.vk.core.util.Screen
import com.vk.typography.Font
import com.vk.typography.FontFamily
import com.vk.typography.TextFlag
import com.vk.typography.TextSizeUnit

// Without an explicit size only typeface and letter spacing are applied; the current text size is kept.
fun TextView.applyFontStyle(
    family: FontFamily = FontFamily.REGULAR,
    size: Float? = null,
    sizeUnit: TextSizeUnit = TextSizeUnit.SP,
) {
    val flags = if (size == null) {
        TextFlag.DO_NOT_CHANGE_SIZE.flag
    } else {
        0
    }
    var typeSize = size
    val typeUnit = if (size == null) {
        TextSizeUnit.SP
    } else {
        sizeUnit
    }

    // The view's current text size in pixels is divided by Screen.a() and rounded, so it is
    // treated as an SP value.
    if (typeSize == null) {
        typeSize = Math.round(textSize / Screen.a()).toFloat()
    }

    // A zero or negative size falls back to 13.
    if (typeSize <= 0f) {
        typeSize = 13f
    }

    // A PX size is divided by Screen.a() and rounded before the font lookup; for example, 42 with
    // Screen.a() at 3 gives 14. An SP size is used as it is.
    val dimenSize = when (typeUnit) {
        TextSizeUnit.SP -> typeSize.toFloat()
        TextSizeUnit.PX -> Math.round(typeSize / Screen.a()).toFloat()
    }

    val fontStyle = with(Font.a(family, dimenSize)) {
        FontStyle(getTypeface(context), typeSize, typeUnit, letterSpacing)
    }

    typeface = fontStyle.typeface
    letterSpacing = fontStyle.letterSpacing

    // flags holds DO_NOT_CHANGE_SIZE only when size was null, so the method returns here in
    // exactly that case.
    if ((flags and TextFlag.DO_NOT_CHANGE_SIZE.flag) != 0) {
        return
    }

    val individualUnit = when(fontStyle.sizeUnit) {
        TextSizeUnit.SP -> TypedValue.COMPLEX_UNIT_SP
        TextSizeUnit.PX -> TypedValue.COMPLEX_UNIT_PX
    }
    // The size set on the view is typeSize in its own unit, not the rounded dimenSize, so a PX
    // size goes to the view unchanged.
    setTextSize(individualUnit, fontStyle.size)
}

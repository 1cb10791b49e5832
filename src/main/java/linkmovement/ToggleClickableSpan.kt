/*
 * Clickable text span whose text and background colours follow its pressed flag. Subclasses supply
 * onClick. A change to the flag only shows once the text is drawn again, because updateDrawState
 * reads it at draw time.
 */
package linkmovement

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan

abstract class ToggleClickableSpan(
    private val normalTextColor: Int,
    private val pressedTextColor: Int,
    private val pressedBgColor: Int
) : ClickableSpan() {
    private val normalBgColor = Color.TRANSPARENT
    var pressed: Boolean = false

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.color = if (pressed) pressedTextColor else normalTextColor
        ds.bgColor = if (pressed) pressedBgColor else normalBgColor
    }
}

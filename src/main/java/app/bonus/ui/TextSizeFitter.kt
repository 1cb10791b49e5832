/*
 * Shrinks the view's text size in 2sp steps until the text fits its measured width, then posts a
 * TextSetter so the text is set on a later pass of the message loop.
 */
package app.bonus.ui

import android.util.TypedValue
import android.widget.TextView

// sourceView is not used; the text size is fitted on view
class TextSizeFitter(
    sourceView: TextView,
    private val view: TextView,
    private val text: String,
) : Runnable {

    private val maxTextSize = 26f
    private val minTextSize = 20f

    override fun run() {
        var width = view.measuredWidth

        var currentTextSize = maxTextSize
        var textWidth = view.paint.measureText(text)

        // Starting from 26sp, the sizes tried are 24, 22 and 20. At 20 the loop stops even if the
        // text still overflows.
        while (textWidth > width && currentTextSize > minTextSize) {
            currentTextSize -= 2f
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, currentTextSize)
            textWidth = view.paint.measureText(text)
        }

        view.post(TextSetter(view, text))
    }
}

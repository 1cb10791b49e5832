/*
 * Touch listener that maps a DOWN or UP position to a character offset in the TextView's layout.
 * It then looks for ClickableSpans at that offset in the spannable given at construction, not in
 * the view's own text. Other actions and non-TextView views return false.
 */
package app.velnonor

import android.text.Layout
import android.text.SpannedString
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Passes a tap to the ClickableSpan under the touch point. Touches that land on a line break
 * are not treated as span clicks and fall through to the view's own click.
 */
class ClickableSpanTouchListener(val spannable : SpannedString) : View.OnTouchListener {
    override fun onTouch(v : View, event : MotionEvent) : Boolean {
        val action : Int = event.action
        if (v !is TextView) return false
        
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            val x : Int = event.x.toInt()
            val y : Int = event.y.toInt()
            
            val widget : TextView = v
            val layout : Layout = widget.layout
            
            // Converts view coordinates to layout coordinates by removing padding and adding
            // scroll. For example, x 50 with 16 left padding and no scroll gives 34.
            val xOffset : Int = x - widget.getTotalPaddingLeft() + widget.getScrollX()
            val yOffset : Int = y - widget.getTotalPaddingTop() + widget.getScrollY()
            
            val line = layout.getLineForVertical(yOffset)
            val off = layout.getOffsetForHorizontal(line, xOffset.toFloat())
            
            val spans : Array<ClickableSpan> = spannable.getSpans(off, off, ClickableSpan::class.java)
            if (spans.size != 0) {
                // Reads the view's text, so it must share offsets with the spannable. An offset
                // past the end gives null and is not clickable.
                val c : Char? = widget.getText().getOrNull(off)
                val clickableText : Boolean = c != null && c != '\r' && c != '\n'
                if (clickableText){
                    if (action == MotionEvent.ACTION_UP) {
                        spans.firstOrNull()?.onClick(v)
                    }
                    return true
                }
            }
            // When the touch misses a span, UP calls the view's own click listener, yet the method
            // still returns false.
            if (action == MotionEvent.ACTION_UP) {
                v.callOnClick()
            }
        }
        
        return false
    }
}

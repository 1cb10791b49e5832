/*
 * Gives ToggleClickableSpan links a pressed look while they are touched. On touch down it finds
 * the span under the finger, marks it pressed and selects its text. Moving onto other text
 * releases it, and any other action, such as up or cancel, clears the press, passes the event to
 * LinkMovementMethod and drops the selection. The pressed span lives in one field between events,
 * so an instance tracks one gesture at a time, and every event is reported as handled.
 */
package linkmovement

import android.text.Layout
import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.view.MotionEvent
import android.widget.TextView

internal class LinkTouchHandler : LinkMovementMethod() {
    private var pressedSpan: ToggleClickableSpan? = null

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Moves the touch into layout coordinates by subtracting padding and adding
                // scroll. For example, x 120 with left padding 20 and scrollX 0 gives 100.
                val x: Int = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
                val y: Int = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
                val layout: Layout = widget.layout
                val line: Int = layout.getLineForVertical(y)
                val offset: Int = layout.getOffsetForHorizontal(line, x.toFloat())
                // When spans overlap at the offset, only the first one returned is used.
                pressedSpan = buffer.getSpans(offset, offset, ToggleClickableSpan::class.java)
                    .firstOrNull()
                pressedSpan?.let {
                    it.pressed = true
                    Selection.setSelection(buffer, buffer.getSpanStart(it), buffer.getSpanEnd(it))
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val x: Int = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
                val y: Int = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
                val layout: Layout = widget.layout
                val line: Int = layout.getLineForVertical(y)
                val off: Int = layout.getOffsetForHorizontal(line, x.toFloat())
                // A move that stays on the same span keeps it pressed. Moving onto plain text
                // gives null here and releases the press.
                val moveSpan: ToggleClickableSpan? = buffer.getSpans(
                    off,
                    off,
                    ToggleClickableSpan::class.java
                ).firstOrNull()
                // Release the pressed span once the pointer leaves it
                if (pressedSpan != null && moveSpan != pressedSpan) {
                    pressedSpan?.let { it.pressed = false }
                    pressedSpan = null
                    Selection.removeSelection(buffer)
                }
            }
            else -> {
                pressedSpan?.let { it.pressed = false }
                // The press flag is cleared first, and LinkMovementMethod then handles the event,
                // which on ACTION_UP clicks the link under the finger.
                super.onTouchEvent(widget, buffer, event)
                pressedSpan = null
                Selection.removeSelection(buffer)
            }
        }
        return true
    }
}

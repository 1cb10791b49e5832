/*
 * Runnable that enlarges a child view's touch area on its parent by extraPadding on every side.
 */
package app.theme

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

class TouchAreaExpander(
    private val view: View, private val parentView: View, private val extraPadding: Int
) : Runnable {

    override fun run() {
        val rect = Rect()
        // The hit rect is in parent coordinates and empty before layout; a 48-pixel square with 12
        // padding becomes 72 pixels wide.
        view.getHitRect(rect)

        rect.top -= extraPadding
        rect.bottom += extraPadding
        rect.left -= extraPadding
        rect.right += extraPadding

        // This replaces any touch delegate the parent already had.
        parentView.touchDelegate = TouchDelegate(rect, view)
    }

}

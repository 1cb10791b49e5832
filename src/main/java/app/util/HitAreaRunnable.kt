package app.util

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/**
 * Расширяет область нажатия [target] на [expansion] во все стороны через [TouchDelegate] у [parentView].
 */
class HitAreaRunnable(private val target: View, private val parentView: View, private val expansion: Int) : Runnable {

    override fun run() {
        val hitRect = Rect()
        // The hit rect is in parent coordinates; expansion 10 turns 0,0–40,40 into -10,-10–50,50.
        target.getHitRect(hitRect)
        hitRect.top   -= expansion
        hitRect.left  -= expansion
        hitRect.bottom+= expansion
        hitRect.right += expansion
        parentView.touchDelegate = TouchDelegate(hitRect, target)
    }
}

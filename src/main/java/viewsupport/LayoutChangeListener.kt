package viewsupport

import android.view.View

/**
 * Runs action once, on the view's next layout change (when its size is known), then removes
 * itself.
 */
class LayoutChangeListener(
    private val view: View,
    private val action: (View) -> Unit
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View?, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        view.removeOnLayoutChangeListener(this)
        action(view)
    }
}

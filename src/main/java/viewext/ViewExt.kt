package viewext

import android.view.View

/**
 * Runs [action] once, after the view's next layout pass, then stops listening.
 */
fun View.onLayoutOnce(action: Runnable) {
    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            view: View, left: Int, top: Int, right: Int, bottom: Int,
            oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
        ) {
            view.removeOnLayoutChangeListener(this)
            action.run()
        }
    })
}

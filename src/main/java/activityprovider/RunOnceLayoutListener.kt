/*
 * Runs the callback once: on the first layout change it unregisters itself from the view, then
 * invokes the callback, so later layouts never trigger it.
 */
package activityprovider

import android.view.View

class RunOnceLayoutListener(val callback: () -> Unit) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        v.removeOnLayoutChangeListener(this)

        callback()
    }
}

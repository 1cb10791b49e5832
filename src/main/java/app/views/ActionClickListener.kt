/*
 * Adapts a Function0 callback into a View.OnClickListener that the view calls on each click; the
 * callback's return value is dropped.
 */
package app.views

import android.view.View
import kotlin.jvm.functions.Function0

class ActionClickListener(private val type: Int, private val callback: Function0<Any>) : View.OnClickListener {
    override fun onClick(view: View) {
        // every listener type runs its callback once
        when (type) {
            0 -> callback.invoke()
            1 -> callback.invoke()
            else -> callback.invoke()
        }
    }
}

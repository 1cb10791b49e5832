/*
 * Lifecycle observer whose kinds 0 to 2 forward the value to a function target, while any other
 * kind sets a menu item's visibility from the value.
 */
package transaction.ui

import android.view.Menu
import androidx.lifecycle.Observer
import kz.belmevo.android.app.R

// One observer type for several bodies; kind picks the body that runs.
class MenuObserver(
    val target: Any,
    val kind: Int
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when (kind) {
            0 -> {
                val t = target as (Any?) -> Unit
                t(it)
            }

            1 -> {
                val t = target as (Any?) -> Unit
                t(it)
            }

            2 -> {
                val t = target as (Any?) -> Unit
                t(it)
            }

            else -> {
                // In this branch the target must be a Menu and the value a Boolean, or the casts
                // throw.
                val thisRef = target as Menu
                val it = it as Boolean
                thisRef.findItem(R.id.encode_url).isVisible = it
            }
        }
    }
}

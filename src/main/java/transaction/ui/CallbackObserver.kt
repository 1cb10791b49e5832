/*
 * Lifecycle observer that passes each emitted value to its callback; every kind branch, including
 * else, makes the same call, so kind does not change the result.
 */
package transaction.ui

import androidx.lifecycle.Observer

class CallbackObserver(
    val kind: Int,
    val callback: (Any?) -> Unit
) : Observer<Any?> {

    override fun onChanged(it: Any?) {
        when(kind) {
            0 -> {
                callback(it)
            }

            1 -> {
                val callback = callback as (Any?) -> Unit
                callback(it)
            }

            2 -> {
                val callback = callback as (Any?) -> Unit
                callback(it)
            }

            else -> {
                val callback = callback as (Any?) -> Unit
                callback(it)
            }
        }
    }
}

package app.livedata.util

import androidx.lifecycle.Observer

/**
 * Forwards every changed value to the callback, whatever the kind.
 */
class ChangeObserver<T>(
    val kind: Int,
    val callback: (T) -> Unit
) : Observer<T> {
    /**
     * Every kind, including values outside 0 to 2, reaches the callback, so kind never filters a
     * value.
     */
    override fun onChanged(value: T) {
        when (kind) {
            0 -> callback(value)
            1 -> callback(value)
            2 -> callback(value)
            else -> callback(value)
        }
    }
}

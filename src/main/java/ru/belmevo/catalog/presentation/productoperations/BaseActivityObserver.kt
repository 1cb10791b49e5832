/*
 * Forwards each value the observed LiveData emits to the callback, with that value as receiver;
 * every kind does the same.
 */
package ru.belmevo.catalog.presentation.productoperations

import androidx.lifecycle.Observer

class BaseActivityObserver<T>(private val kind: Int, private val callback: T.() -> Unit) :
    Observer<T> {
    override fun onChanged(value: T) = when (kind) {
        0 -> callback(value)
        1 -> callback(value)
        2 -> callback(value)
        else -> callback(value)
    }
}

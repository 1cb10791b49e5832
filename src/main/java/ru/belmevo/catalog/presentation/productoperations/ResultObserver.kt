/*
 * Delivers each observed value to the callback as its receiver; kinds 0, 1 and any other share one
 * behavior.
 */
package ru.belmevo.catalog.presentation.productoperations

import androidx.lifecycle.Observer

class ResultObserver<T>(private val kind: Int, private val callback: T.() -> Unit) :
    Observer<T> {
    override fun onChanged(value: T) = when (kind) {
        0 -> callback(value)
        1 -> callback(value)
        else -> callback(value)
    }
}

/*
 * Hands each observed value to the callback as a plain argument, whatever kind is set.
 */
package ru.belmevo.catalog.presentation.productoperations

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val kind: Int, private val callback: (T) -> Unit) :
    Observer<T> {
    override fun onChanged(value: T) = when (kind) {
        0 -> callback(value)
        else -> callback(value)
    }
}

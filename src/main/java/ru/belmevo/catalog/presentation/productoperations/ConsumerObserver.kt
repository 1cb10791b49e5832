/*
 * Passes each observed value to the callback as its receiver; kind 0 and all other kinds behave
 * alike.
 */
package ru.belmevo.catalog.presentation.productoperations

import androidx.lifecycle.Observer

class ConsumerObserver<T>(private val kind: Int, private val callback: T.() -> Unit) :
    Observer<T> {
    override fun onChanged(value: T) = when (kind) {
        0 -> callback(value)
        else -> callback(value)
    }
}

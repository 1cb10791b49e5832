/*
 * Adapts a lambda to a LiveData Observer, passing it each value.
 */
package app.product.ui

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val callback: (T) -> Unit) : Observer<T> {
    override fun onChanged(t: T) {
        this.callback(t)
    }
}

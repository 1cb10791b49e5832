/*
 * Returns a mapped LiveData that runs block on each value, unchanged.
 */
package app.livedata.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

fun <T> LiveData<T>.peek(block: (T) -> Unit): LiveData<T> {
    return map(PeekFunction<T, T>(block)::apply)
}

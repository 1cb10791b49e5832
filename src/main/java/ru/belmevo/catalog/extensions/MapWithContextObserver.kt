/*
 * Observer that maps each non-null value with a suspend function on the given dispatcher within
 * the scope, posting the result to a MutableLiveData.
 */
package ru.belmevo.catalog.extensions

import androidx.lifecycle.Observer
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MapWithContextObserver(
    val viewModelScope: CoroutineScope,
    val dispatcher : CoroutineDispatcher,
    val result: MutableLiveData<Any?>,
    val mapFunction: suspend (Any?) -> Any?,
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        if (value != null) {
            viewModelScope.launch {
                withContext(dispatcher) {
                    // Uses postValue because this runs on dispatcher threads; null inputs are
                    // skipped.
                    result.postValue(mapFunction.invoke(value))
                }
            }
        }
    }
}

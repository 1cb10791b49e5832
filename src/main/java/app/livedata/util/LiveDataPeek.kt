package app.livedata.util

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

/**
 * block runs on each value only while the returned LiveData has an active observer.
 */
fun <T> MutableLiveData<T>.peek(block: (T) -> Unit): LiveData<T> {
    return Transformations.map(this, PeekFunction<T, T>(block))
}

package livedata

import androidx.lifecycle.LiveData

/** The read-only view of a [MutableLiveEvent] that view models expose. */
typealias LiveEvent<T> = LiveData<T>

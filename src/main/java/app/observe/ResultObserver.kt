package app.observe

import observable.ObservableBase
import observable.ObservedState

interface ResultObserver : ObservableBase {
    /**
     * Registers a callback that receives every ObservedState this observable reports.
     */
    fun observe(observer: (ObservedState) -> Unit)
}

/*
 * An OkHttp Interceptor that also lets callers register Response listeners.
 */
package app.observe

import okhttp3.Interceptor as ObservableBase
import okhttp3.Response as ObservedState

interface ResultObserver : ObservableBase {
    fun observe(observer: (ObservedState) -> Unit)
}

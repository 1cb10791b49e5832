/*
 * Base for view-backed Observables that attach a listener and then emit the current value at once,
 * so subscribers start from the present state before later changes.
 */
package observable

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer

internal abstract class ObservableValue<T : Any> : Observable<T>() {

  private inner class DelegatingObservable : Observable<T>() {
    override fun subscribeActual(observer: Observer<in T>) = subscribeListener(observer)
  }

  override fun subscribeActual(observer: Observer<in T>) {
    subscribeListener(observer)
    observer.onNext(currentValue())
  }

  protected abstract fun subscribeListener(observer: Observer<in T>)

  protected abstract fun currentValue(): T
}

package observable

import io.reactivex.rxjava3.core.Observable as i_2
import io.reactivex.rxjava3.core.Observer as n_2

internal abstract class ObservableValue<T : Any> : i_2<T>() {

  private inner class DelegatingObservable : i_2<T>() {
    override fun subscribeActual(observer: n_2<in T>) = subscribeListener(observer)
  }

  /**
   * The listener is attached before the current value is read, so a change made in between is
   * still delivered.
   */
  override fun subscribeActual(observer: n_2<in T>) {
    subscribeListener(observer)
    observer.onNext(currentValue())
  }

  protected abstract fun subscribeListener(observer: n_2<in T>)

  protected abstract fun currentValue(): T
}

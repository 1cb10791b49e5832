package observable

import lr.i_2
import lr.n_2

internal abstract class ObservableValue<T> : i_2<T>() {

  private inner class DelegatingObservable : i_2<T>() {
    override fun r(observer: n_2<in T>) = subscribeListener(observer)
  }

  /**
   * The listener is attached before the current value is read, so a change made in between is
   * still delivered.
   */
  override fun r(observer: n_2<in T>) {
    subscribeListener(observer)
    observer.onNext(currentValue())
  }

  protected abstract fun subscribeListener(observer: n_2<in T>)

  protected abstract fun currentValue(): T
}

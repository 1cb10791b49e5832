/*
 * Emits a checkbox's checked state as an Observable: the current value first on subscribe, then
 * each change reported through a checked-change listener.
 */
package observable

import android.widget.CheckBox
import android.widget.CompoundButton
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class CompoundButtonCheckedObservable(
    private val compoundButton: CheckBox
) : ObservableValue<Boolean>() {

  override fun currentValue() = compoundButton.isChecked

  override fun subscribeListener(observer: Observer<in Boolean>) {
    val listener = CheckedChangeListener(compoundButton, observer)
    // onSubscribe runs before the listener is attached, so the observer holds the disposable
    // before any event arrives.
    observer.onSubscribe(listener)
    compoundButton.setOnCheckedChangeListener(listener)
  }

  private class CheckedChangeListener(
      private val compoundButton: CompoundButton,
      private val observer: Observer<in Boolean>
  ) : MainThreadDisposable(), CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
      if (!isDisposed()) {
        observer.onNext(isChecked)
      }
    }

    /**
     * Disposing detaches the listener from the button, so later checks stop reaching the observer.
     */
    override fun onDispose() = compoundButton.setOnCheckedChangeListener(null)
  }
}

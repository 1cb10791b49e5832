/*
 * Emits a TextView's text changes as an Observable, starting with a snapshot of the current text,
 * followed by one event per onTextChanged call.
 */
package observable

import android.text.Editable
import android.text.TextWatcher
import android.text.style.MetricAffectingSpan
import android.widget.TextView
import io.reactivex.rxjava3.android.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class TextViewTextObservable(
    private val textView: TextView
) : ObservableValue<CodeInfo>() {

  /**
   * The snapshot has start, before and count all 0, marking that no edit took place.
   */
  override fun currentValue() = TextViewTextChangeEvent(textView, textView.text, 0, 0, 0)

  override fun subscribeListener(observer: Observer<in CodeInfo>) {
    val watcher = TextChangeListener(textView, observer)
    observer.onSubscribe(watcher)
    textView.addTextChangedListener(watcher)
  }

  private class TextChangeListener(
      private val textView: TextView,
      private val observer: Observer<in CodeInfo>
  ) : MainThreadDisposable(), TextWatcher {

    /**
     * Removes only this watcher; other watchers on the view stay attached.
     */
    override fun onDispose() = textView.removeTextChangedListener(this)

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
      if (!isDisposed) {
        observer.onNext(TextViewTextChangeEvent(textView, s, start, before, count))
      }
    }

    override fun afterTextChanged(s: Editable) {
      // After each change, every MetricAffectingSpan across the whole text is removed, so no span
      // that alters font size or typeface remains.
      s.getSpans(0, s.length, MetricAffectingSpan::class.java).forEach { s.removeSpan(it) }
    }
  }
}

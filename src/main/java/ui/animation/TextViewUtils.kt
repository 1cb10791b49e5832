package ui.animation

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import io.reactivex.rxjava3.core.Observable

object TextViewUtils {

    /**
     * Shows [text] in [view], or hides the view (GONE) when the text is null or empty.
     */
    @JvmStatic
    fun setTextOrGone(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * The text of [view] at subscription and after each change; the watcher is removed on dispose.
     */
    @JvmStatic
    fun textChanges(view: TextView): Observable<CharSequence> = Observable.create { emitter ->
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                emitter.onNext(s ?: "")
            }
            override fun afterTextChanged(s: Editable?) {}
        }
        emitter.setCancellable { view.removeTextChangedListener(watcher) }
        view.addTextChangedListener(watcher)
        emitter.onNext(view.text)
    }
}

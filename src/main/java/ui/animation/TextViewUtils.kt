package ui.animation

import android.text.Editable
import android.text.TextWatcher
import android.widget.TextView
import io.reactivex.rxjava3.core.Observable

object TextViewUtils {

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

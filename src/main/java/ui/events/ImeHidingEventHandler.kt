/*
 * On each stop event, hides the soft keyboard for the stopped fragment's window. A fragment
 * without a view, or a context without an InputMethodManager, is skipped.
 */
package ui.events

import android.content.Context
import android.view.inputmethod.InputMethodManager

class ImeHidingEventHandler : EventHandler {
    override fun handle(event: FragmentEvent) {
        if (event is FragmentEvent.OnStopEvent) {
            event.fragment.view?.let { view ->
                val manager = view.context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                manager?.hideSoftInputFromWindow(view.windowToken, 0)
            }
        }
    }
}

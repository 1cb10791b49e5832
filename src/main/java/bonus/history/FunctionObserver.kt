/*
 * Adapts a Kotlin lambda into a date picker positive-button listener, passing the chosen selection
 * straight to it.
 */
package bonus.history

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class FunctionObserver<T>(val callback: (T) -> Unit) : MaterialPickerOnPositiveButtonClickListener<T> {

    override fun onPositiveButtonClick(arg: T) {
        callback(arg)
    }
}

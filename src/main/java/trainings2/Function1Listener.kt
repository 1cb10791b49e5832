/*
 * Adapts a Kotlin function of Any? into a Material date picker positive-button listener, passing
 * the selection straight to it.
 */
package trainings2

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class Function1Listener(val function: Function1<Any?, Unit>) : MaterialPickerOnPositiveButtonClickListener<Any> {
    override fun onPositiveButtonClick(selection: Any?) {
        function(selection)
    }
}

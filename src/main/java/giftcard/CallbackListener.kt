/*
 * Adapts a Kotlin lambda to a Material date picker positive-button listener, passing the selected
 * value straight through.
 */
package giftcard

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

class CallbackListener(private val callback: (Any?) -> Unit) : MaterialPickerOnPositiveButtonClickListener<Any?> {
    override fun onPositiveButtonClick(it: Any?) = callback(it)
}

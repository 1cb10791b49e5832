package qrcode

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener

/**
 * Bridges a Kotlin lambda to MaterialPickerOnPositiveButtonClickListener by forwarding a(obj) to it.
 */
class FunctionConsumer<T>(private val callback: (T) -> Unit) : MaterialPickerOnPositiveButtonClickListener<T> {
    override fun onPositiveButtonClick(obj: T) {
        callback.invoke(obj)
    }
}

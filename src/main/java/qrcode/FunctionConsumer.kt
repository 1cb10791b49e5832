package qrcode

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener as t_2

/**
 * Bridges a Kotlin lambda to t_2 by forwarding a(obj) to it.
 */
class FunctionConsumer<T>(private val callback: (T) -> Unit) : t_2<T> {
    override fun onPositiveButtonClick(obj: T) {
        callback.invoke(obj)
    }
}

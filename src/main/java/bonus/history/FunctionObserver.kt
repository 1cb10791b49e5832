package bonus.history

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener as t_2

/**
 * Forwards every value to callback unchanged, with no filtering or null check.
 */
class FunctionObserver<T>(val callback: (T) -> Unit) : t_2<T> {

    override fun onPositiveButtonClick(arg: T) {
        callback(arg)
    }
}

/*
 * Paired helpers for TextInputLayout errors. showError sets the message and uses the focused
 * stroke width, and clearErrorOnTextChange drops both on the next edit.
 */
package app.theme

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.clearErrorOnTextChange() {
    val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(se: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(editable: Editable?) {
            // Only edits made while an error is shown reset the stroke, so normal typing keeps the
            // width.
            if (error != null) {
                error = null
                boxStrokeWidth = 0
            }
        }
    }

    // Without an edit text nothing is attached; repeated calls add more watchers.
    editText?.addTextChangedListener(textWatcher)

}

fun TextInputLayout.showError(errorText: String) {
    // The same text is not assigned again, but the stroke width is always reset.
    if (error != errorText) {
        error = errorText
    }
    boxStrokeWidth = boxStrokeWidthFocused
}

/*
 * Text field helpers: one sends a chosen IME action to a callback, and the other keeps an
 * autocomplete field from starting with spaces.
 */
package app.theme

import android.text.InputFilter
import android.widget.EditText
import com.google.android.material.textfield.MaterialAutoCompleteTextView

fun EditText.setOnImeAction(imeActionId: Int, action: () -> Unit) {
    setOnEditorActionListener(EditorActionListener(imeActionId, action))
}

fun MaterialAutoCompleteTextView.setupNoSpaceInput() {
    // Assigning filters replaces any input filters the field already had, such as a length limit.
    filters = arrayOf<InputFilter>(NoSpaceInputFilter())

    addTextChangedListener(SpaceTrimmingWatcher(this))
}

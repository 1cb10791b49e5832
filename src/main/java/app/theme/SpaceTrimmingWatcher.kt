/*
 * Watches an autocomplete field and, whenever its text begins with a space, replaces the whole
 * text with its trimmed form.
 */
package app.theme

import android.text.Editable
import android.text.TextWatcher
import com.google.android.material.textfield.MaterialAutoCompleteTextView

class SpaceTrimmingWatcher(
    private val editText: MaterialAutoCompleteTextView
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // nothing to do
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // nothing to do
    }

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString().orEmpty()
        // This covers leading spaces the input filter never sees. Example: deleting "a" from "a b"
        // leaves " b", which becomes "b".
        if (text.startsWith(" ", false)) {
            val trimmedText = text.trim().toString()
            // setText fires afterTextChanged again, but the trimmed text no longer starts with a
            // space, so the recursion stops after one pass.
            editText.setText(trimmedText)
        }
    }
}

/*
 * Clears the phone field after an edit when the watched text exactly matches any entry in
 * blockedValues. A partial or case-insensitive match does not trigger it, and the before and
 * during callbacks do nothing.
 */
package bs0

import android.text.Editable
import android.text.TextWatcher
import ru.belmevo.profile.presentation.views.PhoneEditText

class PhoneTextWatcher(
    private val blockedValues: Array<String>, private val phoneField: PhoneEditText
) : TextWatcher {

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(s: Editable?) {
        blockedValues.forEach {
            if (s.toString() == it) {
                phoneField.setText("")
            }
        }
    }
}

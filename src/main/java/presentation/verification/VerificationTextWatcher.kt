/*
 * Hides the verification error once the code field holds text again; the before-change and
 * on-change callbacks do nothing.
 */
package presentation.verification

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import ru.belmevo.verification.presentation.verification.VerificationFragment

internal class VerificationTextWatcher(private val fragment: VerificationFragment) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // Emptied text leaves the error shown, and binding is touched only while the fragment has
        // a view.
        if (!editable.isNullOrEmpty() && fragment.view != null) {
            fragment.binding.content.textViewError.visibility = View.INVISIBLE
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) = Unit
}

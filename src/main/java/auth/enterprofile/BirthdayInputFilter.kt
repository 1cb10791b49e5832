/*
 * Rules the birthday field as an Android InputFilter: the returned text replaces the typed source,
 * and an empty result rejects the edit. Digits pass, a dot is prepended at positions listed in
 * E.value, and while y is non-blank a deletion rebuilds the field from x instead.
 */
package auth.enterprofile

import android.text.InputFilter
import android.text.Spanned
import com.vk.auth.entername.EnterProfileFragment
import com.vk.superapp.multiaccount.api.SimpleDate

/**
 * Limits birthday input to digits, inserting the dot separator at the fragment's separator positions.
 */
internal class BirthdayInputFilter(val fragment: EnterProfileFragment) : InputFilter {
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence {
        val data = fragment
        val len = dest.length + source.length
        // Edits that would push the text past 10 characters are rejected unless y is non-blank.
        if (len <= 10 || data.y.isNotBlank()) {
            // A blank source is a deletion. The text becomes x's string minus its last character,
            // the cursor moves to its end, x and y are reset and b is disabled; returning "" then
            // drops the edit itself.
            if (source.isBlank() && data.y.isNotBlank()) {
                val text = data.x.toString()
                val digits = text.dropLast(1)
                data.x = SimpleDate.d
                data.y = ""
                data.birthDayView.setText(digits)
                data.birthDayView.setSelection(digits.length)
                data.b?.isEnabled = false
            } else if (source.isBlank() || data.y.isBlank() || source.length == data.y.length) {
                // Example: typing "5" where dstart is in E.value returns ".5", so the dot comes
                // before the digit.
                if (source.isNotBlank() && dstart in EnterProfileFragment.E.value && source[0] != '.' && source[0].isDigit()) {
                    return ".$source"
                } else if (source.isNotBlank() && dstart in EnterProfileFragment.E.value && source[0] == '.') {
                    return "."
                } else if (source.isBlank() || source[0].isDigit()) {
                    return source
                }
            }
        }
        // Letters, and a dot typed outside E.value positions, end up here and are discarded.
        return ""
    }
}

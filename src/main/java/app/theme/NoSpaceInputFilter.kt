/*
 * An input filter that strips whitespace from text being inserted at the very start of the field
 * when that text begins with a space.
 */
package app.theme

import android.text.InputFilter
import android.text.Spanned

class NoSpaceInputFilter : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Example: typing " " at position 0 trims to "", so the space is rejected. Pasting "  ab "
        // there inserts "ab". Returning null accepts the input unchanged.
        return if (dstart == 0 && source != null && source.startsWith(" ")) {
            source.trim()
        } else {
            null
        }
    }
}

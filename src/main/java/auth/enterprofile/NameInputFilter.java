/*
 * Input filter that strips surrogate and other-symbol characters, such as emoji, from text
 * entering an editable field.
 */
package auth.enterprofile;

import android.text.InputFilter;
import android.text.Spanned;

public final class NameInputFilter implements InputFilter {
    @Override
    public final CharSequence filter(CharSequence charSequence, int start, int end, Spanned dest, int dstart, int dend) {
        StringBuilder sb = new StringBuilder();
        for (int index = start; index < end; index++) {
            int type = Character.getType(charSequence.charAt(index));
            // Drop surrogate halves (19) and other symbols (28), e.g. emoji.
            if (type != 19 && type != 28) {
                sb.append(charSequence.charAt(index));
            }
        }
        // When nothing was dropped, null tells the framework to keep the source unchanged;
        // otherwise, for example, "Anna" followed by one emoji (6 chars, two surrogate halves)
        // yields "Anna" of length 4, which replaces the inserted range.
        if (sb.length() == end - start) {
            return null;
        }
        return sb.toString();
    }
}

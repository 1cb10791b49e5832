/*
 * Keeps hint, error, visibility, line-count and enabled values beside a TextView without applying
 * them.
 */
package app.ui4

import android.widget.TextView

class TextViewState(val textView: TextView) {

    var hint: CharSequence = ""
    var error: CharSequence = ""
    var isHintShown: Boolean = false
    var maxLines: Int = 0
    var isEnabled: Boolean = false

}

package observable

import android.widget.TextView

/**
 * One change of [view]'s text, as TextWatcher.onTextChanged reports it: the text after the change
 * and the [count] characters from [start] that replaced [before] old ones (all zero for the text
 * as it is when a subscription starts).
 */
data class TextViewTextChangeEvent(
    val view: TextView,
    val text: CharSequence,
    val start: Int,
    val before: Int,
    val count: Int,
) : CodeInfo()

package app.slider

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import kotlin.math.max
import kotlin.math.min
import ru.belmevo.commonui.presentation.views.SliderRangeView

class ThousandsSeparatorWatcher(
    private val editText: EditText,
    private val sliderRangeView: SliderRangeView,
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    /**
     * Regroups digits as "1 234 567" and keeps the cursor on the same digit it was after.
     */
    override fun afterTextChanged(editable: Editable?) {
        // setText below fires this watcher again; detaching avoids endless re-entry.
        editText.removeTextChangedListener(this)

        val text = StringBuilder(with(sliderRangeView) { editText.text.stripSpaces() })
        // Index of the digit being passed, walking from the end.
        var cursorPosition = text.lastIndex

        // Cursor position counted without the old separators
        val typedCursorPosition = editText.text.toString().substring(0, editText.selectionEnd).count { it == ' ' }
        // Cursor offset among digits only, e.g. "1 23|4" gives 4 - 1 = 3.
        var whitespaceBeforeCursor = editText.selectionEnd - typedCursorPosition

        // Separate every three digits from the end, moving the cursor past separators inserted before it
        repeat(cursorPosition + 1) { index ->
            if (index % THREE_SYM == 0 && index != 0) {
                text.insert(cursorPosition + 1, SPACE)
                if (cursorPosition < whitespaceBeforeCursor) {
                    whitespaceBeforeCursor++
                }
            }
            cursorPosition--
        }

        // Step back when the cursor lands right after a separator
        whitespaceBeforeCursor += text.getOrNull(whitespaceBeforeCursor - 1)?.takeIf { it == ' ' }?.let { -1 } ?: 0
        editText.setText(text.toString())
        // And make sure that we are in the place we expect to be now
        editText.setSelection(min(editText.text.toString().length, max(0, whitespaceBeforeCursor)))

        editText.addTextChangedListener(this)
    }

    private companion object {
        const val THREE_SYM = 3
        const val SPACE = " "
    }
}

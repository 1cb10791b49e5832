/*
 * Formats typed text against a pattern in which '#' marks a place for input and every other
 * character is a literal the watcher inserts itself. onTextChanged only classifies the edit, and
 * afterTextChanged acts on it: deletions are left alone, a single typed character gets the
 * literals due before it, and any larger change is re-walked against the whole pattern.
 * isFormatting is raised around the watcher's own inserts, so the callbacks they trigger return at
 * once.
 */
package com.github.welrerio.formatwatcher

import android.text.Editable
import android.text.TextWatcher
import kotlin.math.abs

class FormatWatcher(
    private val format: String
) : TextWatcher {

    private val maskChar: Char = '#'
    private var isFormatting = false
    private var isDeleting = false
    private var isSingleCharEdit = false
    private val formatLength by lazy {
        format.length
    }

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        if (isFormatting) return

        // Only the length difference counts, so adding or removing one character, or replacing n
        // characters with n±1, is treated as a single-character edit.
        val diff = abs(count - before)
        if (diff == 1) {
            isDeleting = before > count
            isSingleCharEdit = true
        } else {
            isDeleting = false
            isSingleCharEdit = false
        }
    }

    override fun afterTextChanged(editable: Editable) {
        if (isFormatting) {
            return
        }
        if (isDeleting) {
            val text = editable.toString()
            return
        }
        isFormatting = true

        if (isSingleCharEdit) {
            val lastIndex = editable.length - 1
            // Text longer than the pattern is not formatted further, and indexing format with
            // lastIndex stays in range.
            if (lastIndex <= formatLength - 1) {
                // Example with "###-##": typing '4' after "123" gives lastIndex 3 and format[3]
                // '-', so '-' is inserted at 3 to give "123-4".
                if (format[lastIndex] != maskChar && editable.last() != format[lastIndex]) {
                    editable.insert(lastIndex, format[lastIndex].toString())
                    var pinIndex = lastIndex
                    // Following fixed format characters go in front of the typed character
                    for (i in lastIndex until formatLength - 1) {
                        // Each pair is (format[pinIndex], format[pinIndex + 1]), so the loop keeps
                        // adding the literals that follow until the next '#'.
                        val charPair = format.zipWithNext()[pinIndex]
                        if (charPair.second == maskChar) {
                            break
                        }
                        editable.insert(pinIndex + 1, charPair.second.toString())
                        pinIndex++
                    }
                }
            }
        } else {
            var i = 0
            var j = 0

            // i walks the pattern and j the text, and both advance together. Pasting "12345" into
            // "###-##" inserts '-' at j = 3 to give "123-45".
            while (i < format.length) {
                if (format[i] != maskChar) {
                    // Вставляем маскирующий символ
                    if (j in 0..editable.lastIndex) {
                        // Если символ в вводе отличается от маскирующего
                        if (editable[j] != format[i]) {
                            editable.insert(j, format[i].toString())
                        }
                    } else {
                        break
                    }
                    j++
                } else {
                    j++
                }
                i++
            }
        }
        isFormatting = false
        isSingleCharEdit = false
    }
}

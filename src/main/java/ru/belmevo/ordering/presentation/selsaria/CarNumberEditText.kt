/*
 * Draws a car-number entry field as a centered row of character cells. Typed characters appear in
 * the default text color, and each empty cell shows the matching carNumberFormat character in the
 * placeholder color. Input passes through a length filter and CarNumberInputFilter. After each
 * change, a text watcher reports a full-length code to onCodeCompleteListener and switches the
 * keyboard between digits and text to match the next format character. Cell sizes, gaps and glyph
 * widths are measured up front and used by the custom onDraw.
 */
package ru.belmevo.ordering.presentation.selsaria

import android.content.Context
import android.graphics.Canvas
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import kz.belmevo.android.app.R
import selsaria.CarNumberInputFilter
import app.theme.getColor
import app.theme.resolveAttributeResourceId

class CarNumberEditText(
    context: Context,
    attributeSet: AttributeSet?,
) : AppCompatEditText(context, attributeSet) {

    private val defaultTextColor by lazy { getColor(resolveAttributeResourceId(android.R.attr.textColor, this.context), this.context) }
    private val placeholderColor by lazy { getColor(resolveAttributeResourceId(android.R.attr.colorControlNormal, this.context), this.context) }
    private val spaceMin by lazy { resources.getDimensionPixelSize(R.dimen.car_number_min_interval_space) }
    private val spaceMax by lazy { resources.getDimensionPixelSize(R.dimen.car_number_max_interval_space) }
    private val space by lazy { resources.getDimensionPixelSize(R.dimen.car_number_default_interval_space) }
    /**
     * Serves as both the cell width and the step unit, fixed in init as minimumHeight * 28 / 44 in
     * integer math, so a minimumHeight of 88 gives 56.
     */
    private val cellHeight: Int

    var carNumberFormat = "X000XX"

    var codeLength = 6
        set(value) {
            field = value
            // Puts a new LengthFilter first and drops any old one, so CarNumberInputFilter and any
            // other filters survive the change.
            filters = arrayOf<InputFilter>(
                InputFilter.LengthFilter(value)
            ) + filters.filterNot { it is InputFilter.LengthFilter }
            charWidths = FloatArray(value)
            // Measures only as many format glyphs as both lengths allow, and when value exceeds
            // the format length the extra widths stay 0.
            paint.getTextWidths(carNumberFormat, 0, minOf(value, carNumberFormat.length), charWidths)
            invalidate()
        }

    var onCodeCompleteListener: (String) -> Unit = {}

    /**
     * Per-position glyph widths used to center each character in its cell, sized for the default
     * length of 6.
     */
    private var charWidths = FloatArray(6)

    init {
        val carNumberInputFilter = CarNumberInputFilter(this)

        setBackgroundResource(0)
        cellHeight = minimumHeight * 28 / 44

        filters = arrayOf(
            InputFilter.LengthFilter(codeLength),
            carNumberInputFilter,
        )

        // Uses the paint's text size at construction, and is not measured again until codeLength
        // is set.
        paint.getTextWidths("X000XX", 0, 6, charWidths)

        addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {
                    val code = text?.toString() ?: ""

                    // Fires on every change that leaves exactly codeLength characters, so editing
                    // a full code calls the listener again.
                    if (code.length == codeLength) {
                        onCodeCompleteListener(code)
                    }

                    updateInputType(code)
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) = Unit

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) = Unit
            }
        )
        // Sets the keyboard for the first format character before any text is entered.
        updateInputType("")
    }

    override fun onDraw(canvas: Canvas) {
        // Half of the total width taken by the cells and the gaps between them
        val halfWidth = if (codeLength % 2 == 0) {
            // For 6 cells this is 3 * cellHeight + 2.5 * space.
            codeLength / 2 * cellHeight + (codeLength / 2 - 0.5f) * space
        } else {
            // For 5 cells this is 2 * space + 2.5 * cellHeight.
            codeLength / 2 * space + (codeLength / 2 + 0.5f) * cellHeight
        }
        var cellStart = width / 2.0f - halfWidth
        val viewHeight = height
        // Caps the drawn characters at codeLength, so longer text never indexes past charWidths.
        val enteredLength = minOf(text?.length ?: 0, codeLength)
        paint.color = defaultTextColor
        for (index in 0 until codeLength) {
            val cellCenter = cellStart + cellHeight / 2
            if (index < enteredLength) {
                val code = text.toString().uppercase()
                // Draws the single character at index from the uppercased text, with the baseline
                // half a text size below the vertical center: height 100 and textSize 40 give y =
                // 70.
                canvas.drawText(
                    code,
                    index,
                    index + 1,
                    cellCenter - charWidths[index] / 2,
                    textSize / 2.0f + viewHeight / 2.0f,
                    paint.apply { color = defaultTextColor },
                )
            } else {
                val placeholder = carNumberFormat[index].uppercaseChar().toString()
                canvas.drawText(
                    placeholder,
                    cellCenter - charWidths[index] / 2,
                    textSize / 2.0f + viewHeight / 2.0f,
                    paint.apply { color = placeholderColor },
                )
            }
            // A wider gap separates a group of letters from a group of digits
            val isGroupEnd = if (index < carNumberFormat.length - 1) {
                // For X000XX this is true at index 0 and index 3, so spaceMax follows the first
                // letter and the last digit.
                carNumberFormat[index].isDigit() != carNumberFormat[index + 1].isDigit()
            } else {
                false
            }
            cellStart += (if (isGroupEnd) spaceMax else spaceMin) + cellHeight
        }
    }

    // Shows the digit keyboard when the next format character is a digit
    private fun updateInputType(code: String) {
        // When the code already fills the format there is no next character, so the input type is
        // left unchanged.
        if (code.length > carNumberFormat.length - 1) {
            return
        }
        // With X000XX, an empty code gives text, A gives number, and A123 gives text again.
        inputType = if (carNumberFormat[code.length].isDigit()) InputType.TYPE_CLASS_NUMBER else InputType.TYPE_CLASS_TEXT
    }
}

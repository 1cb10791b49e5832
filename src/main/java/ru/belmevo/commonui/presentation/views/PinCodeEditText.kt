/*
 * EditText that draws its own PIN row: entered characters are centered in cells, and each empty
 * cell shows a circle. The row is centered horizontally. codeLength drives the input length
 * filter, the glyph-width buffer and the cell count. When the text reaches codeLength, the entered
 * code goes to onCodeCompleteListener. setError switches the glyph color until it is reset.
 */
package ru.belmevo.commonui.presentation.views

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import app.theme.getColor
import app.theme.resolveAttributeResourceId
import kz.belmevo.android.app.R

class PinCodeEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    private val errorColor = context.getColor(context.resolveAttributeResourceId(R.attr.colorError))

    private val textColor =
        context.getColor(context.resolveAttributeResourceId(android.R.attr.textColor))

    private val placeholderRadius =
        resources.getDimension(R.dimen.sm_ui_pin_code_placeholder_radius)

    private val spaceWidth =
        resources.getDimensionPixelSize(R.dimen.sm_ui_pin_code_space)

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(context.resolveAttributeResourceId(android.R.attr.textColorHighlight))
    }

    /**
     * Holds the width of each drawn character, filled in onDraw. Its size follows codeLength.
     */
    private var glyphWidths = FloatArray(4)

    var onCodeCompleteListener: (String) -> Unit = {}

    /**
     * The length filter only limits later input; onDraw clamps longer existing text with
     * coerceAtMost.
     */
    var codeLength: Int = 4
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
            glyphWidths = FloatArray(value)
            invalidate()
        }

    /**
     * Integer math computed once at construction. For example, a minimumHeight of 88 gives 88 * 28
     * / 44 = 56.
     */
    private val cellWidth: Int =
        minimumHeight * LEGACY_CELL_SIZE / LEGACY_CELL_MAX_SIZE

    private var error = false

    init {
        // Removes the default EditText background, since onDraw paints the cells itself.
        setBackgroundResource(Resources.ID_NULL)
        filters = arrayOf(InputFilter.LengthFilter(codeLength))
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                val text = p0?.toString().orEmpty()
                // Fires every time the length reaches codeLength, including after deleting and
                // retyping.
                if (text.length == codeLength) {
                    onCodeCompleteListener.invoke(text)
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) = Unit
        })
    }

    override fun onDraw(canvas: Canvas) {
        // Half of the row width. For example, 4 cells of 56 with spacing 16 give 2*56 + 1.5*16 =
        // 136, half of 4*56 + 3*16 = 272. The odd branch gives the same half-width for odd counts.
        val fullWidth = if (codeLength % 2 == 0) {
            (codeLength / 2 * cellWidth.toFloat()) + (codeLength / 2 - 0.5f) * spaceWidth.toFloat()
        } else {
            (codeLength / 2 * spaceWidth.toFloat()) + (codeLength / 2 + .5f) * cellWidth.toFloat()
        }
        val startingX = width / 2f - fullWidth
        val startingY = height.toFloat()
        // Clamps to codeLength, so text longer than a reduced codeLength does not overrun
        // glyphWidths.
        val currentLength = text?.length?.coerceAtMost(codeLength) ?: 0
        var currentX = startingX
        paint.color = if (error) {
            errorColor
        } else {
            textColor
        }
        paint.getTextWidths(text, 0, currentLength, glyphWidths)

        repeat(codeLength) {
            if (it < currentLength) {
                // Each character is centered in its cell using its measured width, and textSize/2
                // below the midline approximates vertical centering.
                canvas.drawText(
                    text.toString(),
                    it,
                    it + 1,
                    (currentX + cellWidth / 2) - glyphWidths[it] / 2,
                    height / 2f + textSize / 2,
                    paint
                )
            } else {
                canvas.drawCircle(
                    currentX + cellWidth / 2,
                    startingY / 2,
                    placeholderRadius,
                    circlePaint
                )
            }
            // Moves to the next cell: one cell width plus the spacing.
            currentX += cellWidth + spaceWidth
        }
    }

    /**
     * Triggers a redraw so the new text color shows at once.
     */
    fun setError(isError: Boolean) {
        error = isError
        invalidate()
    }

    private companion object {
        private const val LEGACY_CELL_SIZE = 28
        private const val LEGACY_CELL_MAX_SIZE = 44
    }
}

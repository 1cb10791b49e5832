/*
 * Couples a Material RangeSlider with two numeric text fields so a range between bounds can be
 * picked by dragging or by typing. bindRange sets up the slider and fields for one set of bounds
 * and starting values. Slider release, the keyboard Done action and a background click each end in
 * applyRange. applyRange clamps typed input, refills emptied fields, reorders them through
 * syncEditTexts, moves the thumbs to typed values and reports the pair through onRangeChange.
 * bindRange must run before these paths fire, because it installs their listeners and the
 * background callback.
 */
package ru.belmevo.commonui.presentation.views

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import com.google.android.material.slider.RangeSlider
import databinding.SliderRangeBinding
import app.slider.RangeSliderListener
import app.slider.SliderFieldFocusListener
import app.slider.ThousandsSeparatorWatcher
import ru.belmevo.commonui.extensions.hideKeyboard
import styleable.BadgeViewStyleable
import app.theme.setOnImeAction

class SliderRangeView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    val binding = SliderRangeBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Receives the from and to values at the end of each applyRange call; does nothing by default.
     */
    var onRangeChange: (Int, Int) -> Unit = { _, _ -> }
    var onChangeEditState: () -> Unit = { }
    /**
     * Replaced on every bindRange call, so invoking it commits against the bounds of the latest
     * bind.
     */
    var onBackgroundClick: () -> Unit = { }

    init {
        isClickable = true
        isFocusable = true
        if (attrs != null) {
            val typedArray = context.theme.obtainStyledAttributes(attrs, BadgeViewStyleable.sliderRangeViewAttrs, 0, 0)
            try {
                // Attribute 1: divider visibility
                setDividerVisible(typedArray.getBoolean(1, true))
                // Attribute 0: whether both fields get their text watchers
                if (typedArray.getBoolean(0, true)) {
                    binding.editTextFrom.addTextChangedListener(ThousandsSeparatorWatcher(binding.editTextFrom, this))
                    binding.editTextTo.addTextChangedListener(ThousandsSeparatorWatcher(binding.editTextTo, this))
                }
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun bindRange(
        minValue: Int,
        maxValue: Int,
        currentFrom: Int,
        currentTo: Int,
    ) = with(binding) {
        // RangeSlider needs valueFrom below valueTo, so equal bounds get a 0..1 placeholder track
        // with both thumbs at its ends, no listeners and no interaction.
        if (minValue == maxValue) {
            rangeSlider.apply {
                valueFrom = 0f
                valueTo = 1f
                setValues(0f, 1f)

                clearOnChangeListeners()
                clearOnSliderTouchListeners()
                isEnabled = false
            }
        } else {
            rangeSlider.apply {
                isEnabled = true
                valueFrom = minValue.toFloat()
                valueTo = maxValue.toFloat()
                setValues(currentFrom.toFloat(), currentTo.toFloat())

                // Clearing first keeps repeated bindRange calls from stacking callbacks that
                // capture older bounds.
                clearOnChangeListeners()
                clearOnSliderTouchListeners()

                addOnChangeListener(RangeSliderListener(this, binding))

                addOnSliderTouchListener(object : RangeSlider.OnSliderTouchListener {
                    override fun onStartTrackingTouch(slider: RangeSlider) {}

                    override fun onStopTrackingTouch(slider: RangeSlider) {
                        // Only the release commits; fromSlider = true skips clamping the fields
                        // and does not push values back into the slider.
                        applyRange(minValue, maxValue, currentFrom, currentTo, fromSlider = true)
                    }
                })
            }
        }
        // Bounds are shown with spaces between digit groups, e.g. 1500000 as "1 500 000".
        textInputLayoutFrom.placeholderText = formatNumber(minValue)
        textInputLayoutTo.placeholderText = formatNumber(maxValue)

        editTextFrom.bindRangeNumberEditText(
            minBound = minValue,
            maxBound = maxValue,
            digits = currentFrom,
            onFocusGained = { syncEditTexts(currentFrom, currentTo) },
            onApply = { applyRange(minValue, maxValue, currentFrom, currentTo, fromSlider = false) })

        editTextTo.bindRangeNumberEditText(
            minBound = minValue,
            maxBound = maxValue,
            digits = currentTo,
            onFocusGained = { syncEditTexts(currentFrom, currentTo) },
            onApply = { applyRange(minValue, maxValue, currentFrom, currentTo, fromSlider = false) })

        onBackgroundClick = {
            editTextTo.clearFocus()
            editTextFrom.clearFocus()
            root.hideKeyboard()
            applyRange(minValue, maxValue, currentFrom, currentTo, fromSlider = false)
        }

        root.setOnClickListener { onBackgroundClick() }
    }

    private fun applyRange(
        minValue: Int,
        maxValue: Int,
        currentFrom: Int,
        currentTo: Int,
        fromSlider: Boolean,
    ) = with(binding) {
        // Typed text is clamped into the bounds, e.g. with bounds 100..500 a typed 700 becomes
        // 500; an emptied field is refilled with the value passed to bindRange.
        if (!fromSlider) {
            editTextFrom.clampEditText(minValue, maxValue, currentFrom)
            if (editTextFrom.text.toString().isEmpty()) {
                editTextFrom.setText(currentFrom.toString())
            }

            editTextTo.clampEditText(minValue, maxValue, currentTo)
            if (editTextTo.text.toString().isEmpty()) {
                editTextTo.setText(currentTo.toString())
            }
        }

        // Spaces are removed so separated text such as "1 500" parses; text that still fails falls
        // back to the bindRange values.
        val to = editTextTo.text.stripSpaces().toIntOrNull() ?: currentTo
        val from = editTextFrom.text.stripSpaces().toIntOrNull() ?: currentFrom

        syncEditTexts(currentFrom, currentTo)

        // With equal bounds the slider keeps its 0..1 placeholder range, and real values would
        // fall outside it.
        if (!fromSlider && minValue != maxValue) {
            rangeSlider.setValues(from.toFloat(), to.toFloat())
        }
        onRangeChange(from, to)
    }

    // Puts the smaller value into the "from" field and the larger one into the "to" field.
    private fun syncEditTexts(rangeStart: Int, rangeEnd: Int) = with(binding) {
        // A field whose text does not parse uses the matching bindRange value. With from "500" and
        // to "200", start is 200 and end is 500, no swap happens, and the fields become 200 and
        // 500; from "200" and to "500" swap into the same result.
        var start = editTextTo.text.stripSpaces().toIntOrNull() ?: rangeEnd
        var end = editTextFrom.text.stripSpaces().toIntOrNull() ?: rangeStart

        if (end <= start) {
            start = end.also { end = start }
        }

        editTextFrom.setText(start.toString())
        editTextTo.setText(end.toString())
    }

    private fun EditText.bindRangeNumberEditText(minBound: Int, maxBound: Int, digits: Int, onFocusGained: () -> Unit, onApply: () -> Unit) {
        inputType = InputType.TYPE_CLASS_NUMBER
        // The focus listener gets the bounds and initial value along with onFocusGained, which
        // reorders both fields.
        onFocusChangeListener = SliderFieldFocusListener(this@SliderRangeView, this, minBound, maxBound, digits, onFocusGained)

        // Done on either field clears focus from both and hides the keyboard before committing
        // through onApply.
        setOnImeAction(EditorInfo.IME_ACTION_DONE) {
            binding.editTextTo.clearFocus()
            binding.editTextFrom.clearFocus()
            hideKeyboard()
            onApply()
        }
        setText(digits.toString())
    }

    internal fun EditText.clampEditText(min: Int, max: Int, digits: Int) {
        // Unparsable text is judged by digits instead, so a fallback outside min..max is still
        // written into the field clamped.
        val number = text.stripSpaces().toIntOrNull() ?: digits
        if (number !in min..max) {
            if (number > max) setText(max.toString())
            if (number < min) setText(min.toString())
        }
    }

    internal fun Editable.stripSpaces(): String = toString().replace(" ", "")

    // Separates every group of three digits with a space.
    private fun formatNumber(value: Int): String {
        val builder = StringBuilder(value.toString())
        var count = -1
        // Walks from the last digit back, with count as the digit's position from the right, and
        // adds a space after every third one. For 1234567 spaces go in at index 4 and then at
        // index 1, giving "1 234 567". Inserting to the right of index leaves the unvisited left
        // part in place.
        for (index in builder.lastIndex downTo 0) {
            count++
            if (count % 3 == 0 && count != 0) {
                builder.insert(index + 1, " ")
            }
        }
        return builder.toString()
    }

    fun setDividerVisible(isVisible: Boolean) = with(binding) {
        // INVISIBLE rather than GONE keeps the divider's space in the layout.
        viewDivider.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    }
}

/*
 * Draws a circular Material card holding one text label; the card and text colors switch on the
 * selected state between a given color and a theme color. CircleListView sets the label and colors
 * through applyLabelAndColors and the diameter through setCustomSize. The corner radius is half
 * the size, which rounds the square card, and it is recomputed on every measure.
 */
package ru.belmevo.trainings.presentation.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import compat.ContextCompatHelper
import app.ui.binding3.ViewTextBinding
import kz.belmevo.android.app.R
import app.theme.getColorFromAttr
import viewlookup.ViewFinder

class CircleWithTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs, 0) {
    private val binding: ViewTextBinding

    /**
     * The selected state comes first because a ColorStateList uses the first matching entry; the
     * negated attribute matches every unselected state.
     */
    private fun createColorStateList(activeColor: Int, inactiveColor: Int): ColorStateList {
        val colorStates = arrayOf(
            intArrayOf(android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_selected)
        )
        val colors = intArrayOf(activeColor, inactiveColor)
        return ColorStateList(colorStates, colors)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_circle_with_text, this)
        // Fails at construction, naming the resource, if the inflated layout lacks textViewValue.
        binding = with(ViewFinder.findChildViewById(R.id.textViewValue, this) as TextView?) {
            if (this == null) {
                val res = this@CircleWithTextView.resources
                throw NullPointerException(
                    "Missing required view with ID: " + res.getResourceName(
                        R.id.textViewValue
                    )
                )
            } else {
                ViewTextBinding(this@CircleWithTextView, this)
            }
        }


        this.setWillNotDraw(false)

        val surfaceColorState = ContextCompatHelper.getColorStateList(
            R.color.surface_selector,
            context
        )
        setCardBackgroundColor(surfaceColorState)
    }

    private fun setCardView(size: Int) {
        run {
            isClickable = true
            isFocusable = true
            // Half the side turns a square card into a circle; integer division gives size 101 a
            // radius of 50.
            radius = (size / 2).toFloat()
        }
    }

    private fun setCircleColorList(inactiveColor: Int?) {
        // The passed color becomes the selected color and the theme's colorSurface the unselected
        // one; null falls back to the surface_selector list also set in init.
        val circleColor = if (inactiveColor != null) {
            val activeColor = getColorFromAttr(R.attr.colorSurface, binding.root.context)
            createColorStateList(
                activeColor = inactiveColor,
                inactiveColor = activeColor
            )
        } else
            ContextCompatHelper.getColorStateList(R.color.surface_selector, context)

        setCardBackgroundColor(circleColor)
    }

    private fun setText(text: String) {
        binding.textView.text = text
    }

    private fun setTextColorList(inactiveColor: Int?) {
        // Same mapping for the label, with colorOnSurface as the unselected color and
        // on_surface_selector as the fallback.
        val textColor = if (inactiveColor != null) {
            val activeColor = getColorFromAttr(R.attr.colorOnSurface, binding.root.context)

            createColorStateList(
                activeColor = inactiveColor,
                inactiveColor = activeColor
            )
        } else
            ContextCompatHelper.getColorStateList(R.color.on_surface_selector, context)

        binding.textView.setTextColor(textColor)
    }

    fun applyLabelAndColors(
        customText: String,
        textInactiveColor: Int?,
        circleInactiveColor: Int?
    ) {
        setText(customText)
        setCircleColorList(circleInactiveColor)
        setTextColorList(textInactiveColor)
        invalidate()
    }

    fun setCustomSize(size: Int) {
        // getSize only strips MeasureSpec mode bits, so an ordinary pixel size passes through
        // unchanged; the next onMeasure recomputes both measured size and radius.
        setMeasuredDimension(MeasureSpec.getSize(size), MeasureSpec.getSize(size))
        setCardView(size)
    }

    private companion object {
        val INITIAL_VALUE = 0
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        setCardView(MeasureSpec.getSize(widthMeasureSpec))
    }
}

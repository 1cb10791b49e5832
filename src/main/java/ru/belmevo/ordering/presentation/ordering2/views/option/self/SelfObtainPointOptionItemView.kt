/*
 * Renders one UiSelfOptionItem as a flat card whose title, optional subtitle and optional date
 * line, text colors, background, ripple and stroke width all switch between a selected and an
 * unselected style. The RenderableItem given to setup is stored in optionActions. The click
 * listener installed by bind reads that property only when the card is tapped, so setup may run
 * before or after bind. A tap on an unselected card passes the bound item to showItem, and a tap
 * on a selected card does nothing.
 */
package ru.belmevo.ordering.presentation.ordering2.views.option.self

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import com.google.android.material.card.MaterialCardView
import app.databinding.PriceSummaryBinding
import app.theme.getColorFromAttr
import app.theme.resolveAttributeResourceId
import kz.belmevo.android.app.R
import delivery.ui.UiSelfOptionItem
import app.render.RenderableItem

class SelfObtainPointOptionItemView(
    context: Context,
    attrs: AttributeSet?
) : MaterialCardView(context, attrs) {

    /**
     * Inflating with this as the parent attaches the layout's views directly inside the card.
     */
    private val binding = PriceSummaryBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Elevation and stroke color are set once here. bind changes only the stroke width, so the
        // stroke color is always smUiColorAdditional.
        elevation = zeroValue.toFloat()
        setStrokeColor(getColorFromAttr(R.attr.smUiColorAdditional, context))
    }

    var optionActions: RenderableItem? = null
        private set

    fun setup(optionActions: RenderableItem) {
        this.optionActions = optionActions
    }

    fun bind(item: UiSelfOptionItem) = with(binding) {
        hintText.text = item.title

        val textColor = if (item.isSelected) {
            getColorFromAttr(R.attr.colorOnPrimary, context)
        } else {
            getColorFromAttr(R.attr.colorOnSurface, context)
        }
        hintText.setTextColor(textColor)

        val subTitle = item.subTitle
        // When the subtitle is blank, valueText is hidden and keeps its previous text and color,
        // which stay invisible until a later bind shows it again.
        val isSubTitleVisible = subTitle.isBlank().not()
        valueText.isVisible = isSubTitleVisible
        if (isSubTitleVisible) {
            valueText.text = subTitle
            val subTextColor = if (item.isSelected) {
                getColorFromAttr(R.attr.colorOnPrimary, context)
            } else {
                getColorFromAttr(android.R.attr.textColorSecondary, context)
            }
            valueText.setTextColor(subTextColor)
        }

        // dateFormatted follows the same rule as the subtitle: a blank value hides labelText and
        // leaves its old contents untouched.
        val updateTime = item.dateFormatted
        val isUpdateTimeVisible = updateTime.isBlank().not()
        labelText.isVisible = isUpdateTimeVisible
        if (isUpdateTimeVisible) {
            labelText.text = updateTime
            // On a selected card the date is drawn in colorOnPrimary at half opacity.
            val updateTimeAlpha = if (item.isSelected) {
                0.5f
            } else {
                1.0f
            }
            labelText.alpha = updateTimeAlpha
            val updateTimeColor = if (item.isSelected) {
                getColorFromAttr(R.attr.colorOnPrimary, context)
            } else {
                getColorFromAttr(R.attr.smUiColorAdditional, context)
            }
            labelText.setTextColor(updateTimeColor)
        }

        // The colors invert with selection. A selected card has a colorPrimary background with
        // colorOnPrimary text, and an unselected card uses colorOnPrimary as its background.
        val cardColor = if (item.isSelected) {
            getColorFromAttr(R.attr.colorPrimary, context)
        } else {
            getColorFromAttr(R.attr.colorOnPrimary, context)
        }
        setCardBackgroundColor(cardColor)

        // A resource id is resolved here rather than a color int because setRippleColorResource
        // takes a resource id.
        val strokeRes = if (item.isSelected) {
            resolveAttributeResourceId(R.attr.colorOnPrimary, context)
        } else {
            resolveAttributeResourceId(R.attr.colorPrimary, context)
        }
        setRippleColorResource(strokeRes)

        // The listener is replaced on every bind, so it always refers to the item from the latest
        // bind.
        setOnClickListener {
            if (item.isSelected.not()) optionActions?.showItem(item)
        }

        // A selected card gets a zero stroke width, so its border disappears. An unselected card
        // uses the dimension resource.
        val width = if (item.isSelected) {
            zeroValue
        } else {
            resources.getDimensionPixelSize(R.dimen.obtain_point_option_stroke_width)
        }
        strokeWidth = width
    }

    private companion object {
        const val zeroValue: Int = 0
    }
}

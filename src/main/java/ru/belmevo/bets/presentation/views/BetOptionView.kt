/*
 * Shows one betting market as a selectable card. bind fills the texts from a Market, stores that
 * market and reports the market id when the card is tapped. updateSelection then restyles the card
 * by comparing the stored market's id with the selected id. Until bind has run, market is null, so
 * updateSelection treats the card as unselected.
 */
package ru.belmevo.bets.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import app.ui.binding.CardItemBinding
import kz.belmevo.android.app.R
import bets.model.Market
import app.theme.getColorFromAttr

class BetOptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Passing this as the parent attaches the inflated layout directly inside this
     * ConstraintLayout.
     */
    private val binding = CardItemBinding.inflate(LayoutInflater.from(context), this)

    var market: Market? = null

    fun bind(market: Market, onItemClicked: (String) -> Unit) {
        this.market = market
        with(binding) {

            // The title and the description both show the market symbol; which of them is visible
            // is decided here and in updateSelection.
            titleText.text = market.symbol
            descriptionText.text = market.symbol

            // The winner id is blank for a draw: its card hides the title (it keeps its space) and
            // shows the second image.
            val needShowOnlyDescription = this@BetOptionView.market?.winnerId?.isBlank() == true

            titleText.isInvisible = needShowOnlyDescription
            secondImage.isVisible = needShowOnlyDescription

            valueText.text = market.name

            // The click reports the id of the market given to this bind call, which the parent
            // uses as its selection.
            cardView.setOnClickListener {
                onItemClicked.invoke(market.id)
            }
        }
    }

    fun updateSelection(selectedId: String) {
        val isSelected = market?.id == selectedId
        // The description shows only on a selected card whose winner id is non-blank.
        val isCorrect = market?.winnerId?.isNotBlank() == true && isSelected

        with(binding) {

            descriptionText.isVisible = isCorrect
            // Invisible rather than gone, so the first image keeps its space and the card does not
            // shift when it is selected or deselected.
            firstImage.isInvisible = !isSelected

            cardView.isSelected = isSelected

            // A selected card uses colorOnPrimary and an unselected card uses colorPrimary; the
            // same colour tints the second image and both texts.
            val textColor = getColorFromAttr(
                if (isSelected) R.attr.colorOnPrimary else R.attr.colorPrimary, context
            )
            secondImage.setColorFilter(textColor)
            titleText.setTextColor(textColor)
            valueText.setTextColor(textColor)
        }
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}

/*
 * Shows an event's markets as up to three option cards and tracks which market the user picked.
 * bindData chooses which cards to fill from the market count, stores the event, and then replays
 * the kept selectedId, so an earlier pick is applied to the new cards. bindSelection records the
 * id, passes it to onSelectionUpdated, sets the header texts and forwards the id to every card.
 * Taps on the cards call bindSelection again.
 */
package ru.belmevo.bets.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.ui.binding.BetOptionsBinding
import kz.belmevo.android.app.R
import bets.model.BetsEvent

class PlaceBetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs, 0) {

    private val binding = BetOptionsBinding.inflate(LayoutInflater.from(context), this)

    var eventData: BetsEvent? = null
    var selectedId: String = ""
    var onSelectionUpdated: (String) -> Unit = {}

    fun bindData(data: BetsEvent) = binding.run {

        // The options show only while no bet exists and the event is neither live nor completed.
        optionsGroup.isVisible =
            data.bet == null && !data.isLive && !data.isCompleted

        val markets = data.markets
        val count = markets.size

        with(binding) {
            // Three markets fill the cards in order. Two markets use the first and third cards and
            // hide the middle one. Any other count returns before eventData, the badge and the
            // selection are updated, so the view keeps its previous event.
            when (count) {
                3 -> {
                    firstOption.bind(markets[0]) { bindSelection(it) }

                    // The middle card is shown only while no bet exists.
                    secondOption.isVisible = data.bet == null
                    secondOption.bind(markets[1]) { bindSelection(it) }

                    thirdOption.bind(markets[2]) { bindSelection(it) }
                }

                2 -> {
                    firstOption.bind(markets[0]) { bindSelection(it) }

                    secondOption.isGone = true

                    thirdOption.bind(markets[1]) { bindSelection(it) }
                }
                else -> return@run
            }
        }

        eventData = data

        badgeView.setBadgeText(resources.getString(R.string.bets_event_bet_value_template, data.betPayout))

        val isLive = data.isLive && data.bet == null
        // The container hides for a completed event, or for a live event without a bet. A live
        // event that already has a bet keeps it visible.
        container.isGone = data.isCompleted || isLive

        bindSelection(selectedId)
    }

    fun bindSelection(selectedId: String) = binding.run {
        this@PlaceBetView.selectedId = selectedId
        onSelectionUpdated.invoke(selectedId)

        // A placed bet wins, showing its market name. Otherwise a non-empty selection shows the
        // name of the matching market, or blank if no market has that id. With no selection, the
        // profit title and an empty subtitle show.
        if (eventData?.bet != null) {
            titleText.setText(R.string.bets_event_screen_your_bet)
            subtitleText.text = eventData?.bet?.market?.name.orEmpty()
        } else if (this@PlaceBetView.selectedId.isNotEmpty()) {
            titleText.setText(R.string.bets_event_screen_your_bet)
            subtitleText.text = eventData?.markets?.find { it.id == this@PlaceBetView.selectedId }?.name.orEmpty()
        } else {
            titleText.setText(R.string.bets_event_screen_profit)
            subtitleText.text = ""
        }

        // All three cards are updated, including a hidden middle card, so each one's colours match
        // the selection.
        firstOption.updateSelection(selectedId)
        secondOption.updateSelection(selectedId)
        thirdOption.updateSelection(selectedId)
    }
}

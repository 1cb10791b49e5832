/*
 * Shows the user's forecast statistics as four counts on a flat card. init styles the card once.
 * bind writes the counts and sets the tap handler.
 */
package ru.belmevo.bets.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import app.ui.binding.UserBetsStatsBinding
import kz.belmevo.android.app.R
import app.theme.getColorFromAttr
import bets.model.ForecastStatistics

class UserBetsStatsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : MaterialCardView(context, attrs, 0) {

    private val binding = UserBetsStatsBinding.inflate(LayoutInflater.from(context), this)

    var onStatsClicked: () -> Unit = {}

    /**
     * Takes the background from a theme attribute and the corner radius from a dimension resource;
     * zero elevation leaves the card without a shadow.
     */
    init {
        this.setCardBackgroundColor(getColorFromAttr(R.attr.zennoToBackgroundColor, context))
        this.cardElevation = 0f
        this.radius = resources.getDimension(R.dimen.bets_place_bet_corner_radius)
    }

    /** The user's prediction results; a tap on the card opens my bets. */
    fun bind(stats: ForecastStatistics) {
        binding.textViewTotalBets.text = stats.totalBets.toString()
        binding.textViewWonBets.text = stats.wonBets.toString()
        binding.textViewWaitingBets.text = stats.waitingBets.toString()
        binding.textViewWonBonuses.text = stats.wonBonuses.toString()
        // The listener reads onStatsClicked when the tap happens, so a callback assigned after
        // bind still takes effect.
        setOnClickListener { onStatsClicked() }
    }

    companion object {
        private const val DEFAULT_STATE = 0
    }
}

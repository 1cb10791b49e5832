package ru.belmevo.bets.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import bets.DateFormatters
import bets.model.BetsEvent
import kz.belmevo.android.app.R

/**
 * One event of the predictions: its league, competitors and start, and the user's prediction if there is one.
 * The mode tells where it shows (the dashboard's events, my bets); the event screen passes none.
 */
class BetCellView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    enum class BetCellMode { DASHBOARD, MY_BETS }

    private val dateFormatters = DateFormatters()

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.bets_view_bet_cell, this)
    }

    fun bind(event: BetsEvent, mode: BetCellMode?) {
        findViewById<TextView>(R.id.textViewLeague).text = event.league?.abbreviation.orEmpty()
        findViewById<TextView>(R.id.textViewCompetitors).text = event.competitors.joinToString(" — ") { it.name }
        findViewById<TextView>(R.id.textViewStartTime).text =
            "${dateFormatters.formatDate(event.startDate)} ${dateFormatters.timeFormatter.format(event.startDate)}"
        // my bets show the prediction made; the dashboard only whether one is made
        with(findViewById<TextView>(R.id.textViewBet)) {
            isVisible = event.bet != null
            text = if (mode == BetCellMode.DASHBOARD) context.getString(R.string.bets_cell_bet_made)
            else event.bet?.market?.name.orEmpty()
        }
    }
}

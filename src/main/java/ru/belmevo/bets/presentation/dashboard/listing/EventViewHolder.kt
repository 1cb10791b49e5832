/*
 * Renders one betting event row: EventsAdapter supplies a click callback and display mode at
 * creation, and bindItem passes the event with that mode to the root view and routes taps to the
 * callback.
 */
package ru.belmevo.bets.presentation.dashboard.listing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.BetsItemEventBinding
import kz.belmevo.android.app.R
import bets.model.BetsEvent
import ru.belmevo.bets.presentation.views.BetCellView
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Holder класс для списка событий
 */
internal class EventViewHolder(
    parent: ViewGroup,
    private val onEventClickListener: (BetsEvent) -> Unit,
    private val mode: BetCellView.BetCellMode,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.bets_item_event)) {

    val binding by viewBinding(BetsItemEventBinding::bind)

    fun bindItem(event: BetsEvent) {
        with(binding) {
            root.bind(event, mode)

            // The listener is replaced on every bind, so a recycled row reports the event it
            // currently shows.
            root.setOnClickListener {
                onEventClickListener.invoke(event)
            }
        }
    }
}

/*
 * Draws a date header between event groups: bindTitleTypeDate takes a start-time key, toggles a
 * today marker and writes the date formatted by the injected DateFormatters.
 */
package ru.belmevo.bets.presentation.dashboard.listing

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.BetsItemEventGroupBinding
import bets.DateFormatters
import java.time.LocalDateTime
import kz.belmevo.android.app.R
import bets.model.BetsItemKey as BetsDashboardItem
import by.kirich1409.viewbindingdelegate.viewBinding

/**
 * Holder для отображения заголовков списка
 *
 * @property dateFormatter Форматирование дат
 */
internal class EventsGroupViewHolder(
    parent: ViewGroup,
    private val dateFormatter: DateFormatters,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.bets_item_event_group)) {

    val binding by viewBinding(BetsItemEventGroupBinding::bind)

    fun bindTitleTypeDate(item: BetsDashboardItem.StartTimeKey) {
        with(binding) {
            // The marker is visible only when the start time's day of year equals the current one,
            // for example day 45 against today's 45. A null start time compares null to an Int,
            // which is false, so the marker is hidden.
            textViewGroupToday.isVisible =
                item.startTime?.dayOfYear == LocalDateTime.now().dayOfYear

            item.startTime?.let { startTime ->
                binding.textViewGroupMonthDay.text = dateFormatter.formatDate(startTime)
            }
        }
    }
}

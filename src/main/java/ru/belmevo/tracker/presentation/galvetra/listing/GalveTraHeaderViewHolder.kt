/*
 * Binds a header row whose title is the formatted day-of-week name of its date.
 */
package ru.belmevo.tracker.presentation.galvetra.listing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import java.util.Locale
import kz.belmevo.android.app.R
import ru.belmevo.tracker.databinding.ItemTrackerBonusCalendarHeaderBinding
import extensions.capitalizeFirstLetter as capitalizeFirst
import tracker.DateFormatter
import ru.belmevo.commonui.extensions.inflate as inflateItem
import by.kirich1409.viewbindingdelegate.viewBinding

class GalveTraHeaderViewHolder(
    parent: ViewGroup,
    val dateFormatter: DateFormatter
) : RecyclerView.ViewHolder(
    parent.inflateItem(R.layout.item_tracker_bonus_calendar_header)
) {
    private val binding by viewBinding(ItemTrackerBonusCalendarHeaderBinding::bind)

    fun bind(date: LocalDate) {
        // The first letter is capitalized with the device default locale, which is read again on
        // every bind.
        binding.textViewTitle.text = dateFormatter.formatDayOfWeek(date).capitalizeFirst(Locale.getDefault())
    }
}

/*
 * Shows the month header above a group of trainings in the history list. The item view is created
 * with t0_2.g from item_history_trainings_group and read through view binding.
 */
package ru.belmevo.trainings.presentation.history.listing

import android.view.ViewGroup
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.fitness.t0_2
import app.trainings.deeplink.DateFormatters
import kz.belmevo.android.app.R
import ru.belmevo.trainings.databinding.ItemHistoryTrainingsGroupBinding

class TrainingsHistoryGroupViewHolder(
    parent: ViewGroup,
    private val dateFormatter: DateFormatters
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_history_trainings_group)) {

    /**
     * Bound lazily from itemView on first access.
     */
    private val binding by viewBinding {
        ItemHistoryTrainingsGroupBinding.bind(it.itemView)
    }

    /** The month of the trainings below it ("LLLL yyyy"). */
    fun bind(date: LocalDate?) {
        binding.root.text = date?.let {
            // The LocalDate is turned into a Date at the start of that day in the device's time
            // zone, because monthYearFormat formats a Date; a null date clears the text.
            dateFormatter.monthYearFormat.format(Date.from(it.atStartOfDay(ZoneId.systemDefault()).toInstant()))
        }
    }
}

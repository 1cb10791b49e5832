/*
 * Shows one bonus history operation as a RecyclerView row. The holder is built with the parent and
 * a date formatter, and bind fills the row's date, description and amount from a
 * BonusHistoryItem2.
 */
package ru.belmevo.profile.presentation.bonuses.history.list

import android.view.ViewGroup
import bonus.BonusHistoryItem2
import format.formatIntegerRu
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import ru.belmevo.profile.databinding.ItemGalveTraBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class GalveTraViewHolder(
    parent: ViewGroup,
    private val dateFormatter: ProfileDateFormatter
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_bonus_history)) {

    /**
     * The delegate binds to this holder's item view on first access, so the binding is only read
     * inside bind.
     */
    private val binding: ItemGalveTraBinding by viewBinding(ItemGalveTraBinding::bind)

    /** The operation's date, description and amount (an accrual with "+"). */
    fun bind(item: BonusHistoryItem2) {
        binding.textViewDate.text = dateFormatter.formatFullDate(item.date)
        binding.textViewDescription.text = item.transDescription
        // Only a positive sum gets a "+" prefix, so 150 shows as "+" and the formatted 150, while
        // zero and negative sums show only the formatted value.
        binding.textViewAmount.text = (if (item.summa > 0) "+" else "") + item.summa.formatIntegerRu()
    }
}

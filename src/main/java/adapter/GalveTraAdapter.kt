/*
 * Shows the bonus history rows. bindData swaps in a whole new list and redraws every row, and each
 * holder, built with the shared date formatter, binds the item at its position.
 */
package adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import bonus.BonusHistoryItem2
import profile.ProfileDateFormatter
import ru.belmevo.profile.presentation.bonuses.history.list.GalveTraViewHolder

/** The bonus history rows (the bonus programme's last operations, the whole history screen). */
class GalveTraAdapter(private val dateFormatter: ProfileDateFormatter) : RecyclerView.Adapter<GalveTraViewHolder>() {

    val items = mutableListOf<BonusHistoryItem2>()

    /**
     * Clearing the list before adding means an empty history leaves no rows at all.
     */
    fun bindData(history: List<BonusHistoryItem2>) {
        items.clear()
        items.addAll(history)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = GalveTraViewHolder(parent, dateFormatter)

    override fun onBindViewHolder(holder: GalveTraViewHolder, position: Int) = holder.bind(items[position])
}

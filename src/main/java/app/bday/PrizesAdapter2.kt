/*
 * Shows a list of prizes: the first is drawn by the plain dashboard prize holder and every later
 * one by the masked variant.
 */
package app.bday

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.bday.data.model.Prize
import ru.belmevo.bday.presentation.dashboard.DashboardPrizeViewHolder
import ru.belmevo.bday.presentation.dashboard.DashboardPrizeWithMaskViewHolder
import ui.adapter.BaseListAdapter

class PrizesAdapter2 : BaseListAdapter<Prize, RecyclerView.ViewHolder>() {

    /**
     * Position 0 gets type 0 and all others type 1; onCreateViewHolder maps these two types back
     * to the two holder classes.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) 0 else 1

    /**
     * The cast relies on every created holder extending PrizeViewHolder2.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as PrizeViewHolder2).bindPrize(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        when (viewType) {
            0 -> DashboardPrizeViewHolder(parent)
            else -> DashboardPrizeWithMaskViewHolder(parent)
        }
}

/*
 * Shows ProgressCoin items, each in a DashboardTargetViewHolder whose coin view is set up from the
 * item at its position.
 */
package app.dashboard.target

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.statistic.model.ProgressCoin
import ru.belmevo.tracker.presentation.dashboard.superchallenge.DashboardTargetViewHolder
import ui.adapter.BaseListAdapter

class DashboardTargetAdapter : BaseListAdapter<ProgressCoin, RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored, so every row gets this holder type, which the cast in
        // onBindViewHolder relies on.
        return DashboardTargetViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as DashboardTargetViewHolder).binding.coinView.setupCoin(item)
    }
}

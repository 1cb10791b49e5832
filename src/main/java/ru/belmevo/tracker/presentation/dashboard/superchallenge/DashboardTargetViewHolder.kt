/*
 * Holds one dashboard target row in a RecyclerView and exposes its binding for the adapter to
 * fill.
 */
package ru.belmevo.tracker.presentation.dashboard.superchallenge

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.tracker.databinding.TrackerItemDashboardTargetBinding
import by.kirich1409.viewbindingdelegate.viewBinding

// The item view is inflated from the layout into the parent.
internal class DashboardTargetViewHolder(
    parent: ViewGroup
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.tracker_item_dashboard_target)) {

    /**
     * The binding is made lazily from itemView the first time it is read.
     */
    val binding by viewBinding(TrackerItemDashboardTargetBinding::bind)
}

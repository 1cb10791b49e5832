/*
 * Holds one banner row of the dashboard list, built from the item_tracker_banner layout for the
 * given parent. Its binding is created from itemView through ViewBindingDelegate.
 */
package ru.belmevo.tracker.presentation.dashboard.challengecard

import com.google.android.gms.internal.fitness.t0_2
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import app.statistic.model.TrackerDashboardBanner
import ru.belmevo.tracker.databinding.ItemTrackerBannerBinding
import ru.belmevo.tracker.presentation.view.TrackerBannerView
import ui.viewbinding.ViewBindingDelegate

class BannerViewHolder(
    parent: ViewGroup,
    val onBannerClickListener: (TrackerDashboardBanner) -> Unit
) : RecyclerView.ViewHolder(
    t0_2.g(parent, R.layout.item_tracker_banner)
) {

    val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        val rootView = viewHolder.itemView ?: throw NullPointerException("rootView")
        // The root view is itself the TrackerBannerView, so it fills both binding arguments. Any
        // other root class throws ClassCastException here.
        val view = rootView as TrackerBannerView
        ItemTrackerBannerBinding(view, view)
    }

}

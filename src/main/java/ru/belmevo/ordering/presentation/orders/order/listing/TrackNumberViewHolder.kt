/*
 * Holds one track-number row. TrackNumbersAdapter sets its text and routes taps through
 * onItemClick with the full track string. The binding comes from the item view through
 * ViewBindingDelegate.
 */
package ru.belmevo.ordering.presentation.orders.order.listing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import databinding.ItemTrackNumberBinding
import kz.belmevo.android.app.R
import ui.viewbinding.ViewBindingDelegate

class TrackNumberViewHolder(parent: ViewGroup, val onItemClick: (String) -> Unit) :
    RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_track_number)) {

    val binding: ItemTrackNumberBinding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemTrackNumberBinding.bind(viewHolder.itemView)
    }
}

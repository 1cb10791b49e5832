/*
 * Represents the "show all" card row in a RecyclerView, building its item view from the
 * item_show_all_card layout and keeping a click callback for the code that binds it.
 */
package ru.belmevo.main.presentation.dashboard.showall

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import com.google.android.material.card.MaterialCardView
import databinding.ItemShowAllCardBinding
import kz.belmevo.android.app.R
import ui.viewbinding.ViewBindingDelegate

class ShowAllCardViewHolder(
    parent: ViewGroup,
    val onAllClick: () -> Unit,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_show_all_card)) {

    /**
     * The cast requires the root of item_show_all_card to be a MaterialCardView; any other root
     * type throws ClassCastException when the binding is built.
     */
    val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemShowAllCardBinding(viewHolder.itemView as MaterialCardView)
    }
}

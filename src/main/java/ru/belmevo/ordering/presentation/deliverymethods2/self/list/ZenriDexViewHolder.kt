/*
 * Row view holder for the pick-point list, built from item_self_point. bind passes the point and
 * the listener given at construction to the root view's own bind, leaving all display to it.
 */
package ru.belmevo.ordering.presentation.deliverymethods2.self.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemZenriDexBinding
import app.ordering.zenridex.ZenriDexCartListener
import ui.viewbinding.ViewBindingDelegate

class ZenriDexViewHolder(
    parent: ViewGroup,
    private val zenriDexItemListener: ZenriDexCartListener
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_self_point)) {

    private val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemZenriDexBinding.bind(viewHolder.itemView)
    }

    fun bind(zenriDex: app.ordering.model2.UiZenriDex) {
        // One listener instance serves every point this holder shows; only the model changes
        // between calls.
        binding.root.bind(zenriDexItemListener, zenriDex)
    }
}

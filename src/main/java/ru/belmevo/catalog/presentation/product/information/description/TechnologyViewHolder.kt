/*
 * Holds one technology row: the item view comes from the parent and the item_technology layout,
 * and the binding wraps that view.
 */
package ru.belmevo.catalog.presentation.product.information.description

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemTechnologyBinding
import ui.viewbinding.ViewBindingDelegate

class TechnologyViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_technology)) {
    /**
     * The binding is built from itemView, so it always refers to this holder's own row.
     */
    val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemTechnologyBinding.bind(viewHolder.itemView)
    }
}

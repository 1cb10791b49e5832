package ru.belmevo.analytic.presentation.syrivo

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.analytic.databinding.ItemSyriVoBinding
import ui.viewbinding.ViewBindingDelegate

/**
 * Both callbacks receive the tag name rather than an adapter position.
 */
internal class SyriVoViewHolder(
    parent: ViewGroup,
    private val onItemEdit: (name: String) -> Unit,
    private val onItemDelete: (name: String) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_tags_adjustment)) {

    /**
     * The binding wraps this holder's itemView, the view passed to the superclass constructor.
     */
    private val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemSyriVoBinding.bind(viewHolder.itemView)
    }
}

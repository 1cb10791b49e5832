/*
 * Binds one row in a list of tag strings. The constructor inflates the row view into parent, and
 * bindTag fills in the text and shows the edit and delete buttons only when showActions is true.
 * Both buttons hand the shown tag to the callbacks passed in at construction.
 */
package ru.belmevo.analytic.presentation.syrivo

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.analytic.databinding.ItemSyriVoBinding
import ui.viewbinding.ViewBindingDelegate

class SyriVoViewHolder(
    parent: ViewGroup,
    private val onItemEdit: (name: String) -> Unit,
    private val onItemDelete: (name: String) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_tags_adjustment)) {

    /**
     * The binding is built from this holder's itemView, so it covers the row that was inflated in
     * the constructor.
     */
    private val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        ItemSyriVoBinding.bind(viewHolder.itemView)
    }

    /** Shows [tag]; with [showActions] (the modified tags in use) its edit and delete buttons work on it. */
    fun bindTag(tag: String, showActions: Boolean) = with(binding) {
        textViewTag.text = tag
        imageViewEdit.isVisible = showActions
        imageViewDelete.isVisible = showActions
        // The listeners are set again on every bind, so a recycled row reports the tag it now
        // shows and not the one it showed before.
        imageViewEdit.setOnClickListener { onItemEdit(tag) }
        imageViewDelete.setOnClickListener { onItemDelete(tag) }
    }
}

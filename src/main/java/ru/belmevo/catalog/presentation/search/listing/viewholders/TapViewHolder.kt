/*
 * Holder for a single tap row: it inflates the layout without attaching it and keeps the click
 * callback, while other code fills the views.
 */
package ru.belmevo.catalog.presentation.search.listing.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemTapBinding

class TapViewHolder(
    parent: ViewGroup,
    private val onTapClickListener: (String) -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_tap, parent, false)
) {

    /**
     * The binding is public so the owner can set the views, and the delegate makes it from
     * itemView.
     */
    val binding: ItemTapBinding by viewBinding(ItemTapBinding::bind)
}

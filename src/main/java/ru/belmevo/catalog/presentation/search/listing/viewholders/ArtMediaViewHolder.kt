/*
 * Holder for an art media row: it inflates the layout into the parent without attaching it, keeps
 * the click callback, and leaves filling the views to code that uses the binding.
 */
package ru.belmevo.catalog.presentation.search.listing.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import app.catalog.LinkItem
import ru.belmevo.catalog.databinding.ItemSearchArtMediaBinding

class ArtMediaViewHolder(
    parent: ViewGroup,
    private val onItemClick: (LinkItem) -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_search_art_media, parent, false)
) {

    /**
     * The binding is public so the owner can fill the row, and the delegate makes it from
     * itemView.
     */
    val binding: ItemSearchArtMediaBinding by viewBinding(ItemSearchArtMediaBinding::bind)
}

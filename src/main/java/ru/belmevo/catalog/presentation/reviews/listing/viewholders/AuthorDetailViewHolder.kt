/*
 * Wraps the row view that parent.inflate makes from item_author_detail and exposes its binding; it
 * has no bind method, so the creating adapter fills the views.
 */
package ru.belmevo.catalog.presentation.reviews.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import kz.belmevo.android.app.R
import ru.belmevo.catalog.databinding.ItemAuthorDetailBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class AuthorDetailViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_author_detail)) {
    val binding by viewBinding(ItemAuthorDetailBinding::bind)
}

/*
 * Holds one popular-sport row: the inflated item_sport_popular_type view, its binding, and the
 * click callback the adapter passes in and then calls from the row's click listener on every bind.
 */
package ru.belmevo.catalog.presentation.sports.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.catalog.PopularSport
import databinding.ItemSportPopularTypeBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.inflate
import by.kirich1409.viewbindingdelegate.viewBinding

class PopularSportViewHolder(
    parent: ViewGroup,
    val onItemClick: (PopularSport) -> Unit,
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_sport_popular_type)) {

    val binding by viewBinding(ItemSportPopularTypeBinding::bind)
}

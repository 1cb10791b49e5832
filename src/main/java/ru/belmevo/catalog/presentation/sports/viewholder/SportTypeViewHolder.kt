/*
 * Holds one category row, carrying the inflated item_sport_type binding and the click callback the
 * adapter calls, and implements the sticky-header ItemViewHolder interface, separate from
 * LetterViewHolder, which draws the headers.
 */
package ru.belmevo.catalog.presentation.sports.viewholder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import databinding.ItemSportTypeBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Category
import ru.belmevo.commonui.extensions.inflate
import stickyheaders.ItemViewHolder
import by.kirich1409.viewbindingdelegate.viewBinding

class SportTypeViewHolder(
    parent: ViewGroup,
    val onItemClick: (Category) -> Unit,
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_sport_type)), ItemViewHolder {

    val binding by viewBinding(ItemSportTypeBinding::bind)
}

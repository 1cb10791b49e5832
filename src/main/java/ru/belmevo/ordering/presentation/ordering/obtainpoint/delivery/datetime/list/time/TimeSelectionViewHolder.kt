/*
 * Inflates a time row and attaches its click listener once at creation, since every time slot is
 * tappable.
 */
package ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.datetime.list.time

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate as getChildView
import kz.belmevo.android.app.R
import ru.belmevo.ordering.databinding.ItemSelectionTimeBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class TimeSelectionViewHolder(
    parent: ViewGroup,
    itemSelected: (position: Int) -> Unit
) : RecyclerView.ViewHolder(parent.getChildView(R.layout.item_selection_time)) {

    val binding by viewBinding(ItemSelectionTimeBinding::bind)

    init {
        // bindingAdapterPosition is read on each tap, so the callback gets the row's current
        // position even after the list shifts, without rebinding the listener.
        binding.root.setOnClickListener { itemSelected(bindingAdapterPosition) }
    }
}

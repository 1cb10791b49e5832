/*
 * Inflates one sport row and sends taps on the whole row to the callback, leaving data binding to
 * the adapter.
 */
package ru.belmevo.wellator.presentation.selectsport.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import ru.belmevo.wellator.databinding.ItemSportBinding

class SportViewHolder(
    parent: ViewGroup,
    onItemClick: (position: Int) -> Unit,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_sport, parent, false),
) {
    val binding by viewBinding(ItemSportBinding::bind)

    init {
        binding.root.setOnClickListener {
            // The position is read when the click happens, so it reflects any moves since the row
            // was bound.
            onItemClick(bindingAdapterPosition)
        }
    }
}

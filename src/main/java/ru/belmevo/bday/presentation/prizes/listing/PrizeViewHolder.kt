/*
 * Holds one prize row, inflated from bday_item_prize, together with the click callback the adapter
 * passed in. attachToRoot is false because RecyclerView attaches rows itself. binding binds lazily
 * through the view-binding delegate.
 */
package ru.belmevo.bday.presentation.prizes.listing

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import binding.PrizeItemBinding
import kz.belmevo.android.app.R
import ru.belmevo.bday.data.model.Prize
import by.kirich1409.viewbindingdelegate.viewBinding

class PrizeViewHolder(
    parent: ViewGroup,
    val onPrizeClickListener: (Prize) -> Unit
) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.bday_item_prize, parent, false)) {

    val binding by viewBinding(PrizeItemBinding::bind)
}

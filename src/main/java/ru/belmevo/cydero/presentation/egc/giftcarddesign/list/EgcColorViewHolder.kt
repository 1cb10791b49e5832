/*
 * Holder for one color choice. It inflates the color item layout and reports taps by adapter
 * position.
 */
package ru.belmevo.cydero.presentation.egc.giftcarddesign.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import kz.belmevo.android.app.R
import ui.viewbinding.ViewBindingDelegate

class EgcColorViewHolder(
    parent: ViewGroup,
    clickListener: (pos: Int) -> Unit,
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_egc_color_image)) {

    val binding by ViewBindingDelegate(EgcColorViewBinder())

    init {
        // The position is read when the tap happens, not when the holder is created. It can be
        // RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
        binding.root.setOnClickListener { clickListener(absoluteAdapterPosition) }
    }

}

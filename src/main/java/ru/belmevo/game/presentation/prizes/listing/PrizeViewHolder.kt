package ru.belmevo.game.presentation.prizes.listing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import inflation.getChildView
import kz.belmevo.android.app.R
import ru.belmevo.game.data.model.Prize
import ru.belmevo.game.databinding.GameItemPrizeBinding

/**
 * The click listener is captured when the holder is created; later changes to the adapter's
 * listener do not reach this holder.
 */
internal class PrizeViewHolder(
    parent: ViewGroup,
    val onPrizeClickListener: (Prize) -> Unit
) : RecyclerView.ViewHolder(
    // Inflates the prize item layout into the parent
    getChildView(parent, "parent", onPrizeClickListener, "onPrizeClickListener", parent, R.layout.game_item_prize)
) {

    val binding by viewBinding(GameItemPrizeBinding::bind)

}

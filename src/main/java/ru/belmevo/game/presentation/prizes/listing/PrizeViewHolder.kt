/*
 * Wraps one inflated prize card for a recycler list, keeping the click callback it was built with
 * and exposing the card's views through a binding.
 */
package ru.belmevo.game.presentation.prizes.listing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonui.extensions.inflate
import kz.belmevo.android.app.R
import ru.belmevo.game.data.model.Prize
import ru.belmevo.game.databinding.GameItemPrizeBinding

class PrizeViewHolder(
    parent: ViewGroup,
    val onPrizeClickListener: (Prize) -> Unit
) : RecyclerView.ViewHolder(
    // Inflates the prize item layout into the parent
    parent.inflate(R.layout.game_item_prize)
) {

    /**
     * Binds to the holder's item view on first access.
     */
    val binding by viewBinding(GameItemPrizeBinding::bind)

}

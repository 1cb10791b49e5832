/*
 * Wraps one inflated user-prize card, keeping the click callback and date formatter it was built
 * with so the adapter can use them while binding.
 */
package ru.belmevo.game.presentation.prizes.listing

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.commonui.extensions.inflate
import app.game.presentation.DateFormatter
import kz.belmevo.android.app.R
import ru.belmevo.game.data.model.UserPrize
import ru.belmevo.game.databinding.GameItemUserPrizeBinding

class UserPrizeViewHolder(
    parent: ViewGroup,
    val onUserPrizeClickListener: (UserPrize) -> Unit,
    val dateFormatter: DateFormatter
) : RecyclerView.ViewHolder(parent.inflate(R.layout.game_item_user_prize)) {

    /**
     * Binds to the holder's item view on first access.
     */
    val binding by viewBinding(GameItemUserPrizeBinding::bind)

}

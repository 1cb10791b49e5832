/*
 * Displays one user prize in the dashboard list: the item layout is inflated for the base holder
 * and bound through view binding. Binding adds a prize-dependent card colour on top of the base
 * class's binding, and the holder supplies its own image view to the base class.
 */
package ru.belmevo.game.presentation.dashboard

import android.view.ViewGroup
import android.widget.ImageView
import by.kirich1409.viewbindingdelegate.viewBinding
import app.miravan.BaseUserPrizeViewHolder
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.inflate
import ru.belmevo.game.data.model.UserPrize
import ru.belmevo.game.databinding.GameItemDashboardUserPrizeBinding

class DashboardUserPrizeViewHolder(
    parent: ViewGroup,
) : BaseUserPrizeViewHolder(parent.inflate(R.layout.game_item_dashboard_user_prize)) {

    private val binding: GameItemDashboardUserPrizeBinding by viewBinding(GameItemDashboardUserPrizeBinding::bind)

    override fun bindPrize(userPrize: UserPrize) {
        val prizeBinding = binding
        super.bindPrize(userPrize)
        // The colour is set after the base binding, so it overrides any colour applied earlier for
        // this card.
        prizeBinding.secondCard.setCardBackgroundColor(resolvePrizeColor(userPrize))
    }

    override fun getPrizeImageView(): ImageView {
        return binding.imageViewViewUserPrize
    }
}

/*
 * Binds a prize the same way the base holder does, then gives the item frame a mask drawable
 * tinted with the color resolvePrizeColor returns for that prize; the binding's image view is
 * reported as the prize image.
 */
package ru.belmevo.game.presentation.dashboard

import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import app.miravan.BaseUserPrizeViewHolder
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.game.data.model.UserPrize
import ru.belmevo.game.databinding.GameItemDashboardUserPrizeMaskBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class DashboardUserPrizeWithMaskViewHolder(parent: ViewGroup) :
    BaseUserPrizeViewHolder(t0_2.g(parent, R.layout.game_item_dashboard_user_prize_mask)) {

    private val binding by viewBinding(GameItemDashboardUserPrizeMaskBinding::bind)

    override fun bindPrize(userPrize: UserPrize) {
        super.bindPrize(userPrize)
        // mutate comes before tinting so the tint does not change the resource's shared drawable
        // state; if the lookup returns null, the frame ends up with no background.
        binding.frame.background = ResourcesCompat.getDrawable(
            itemView.resources,
            R.drawable.game_ic_dashboard_user_prize_mask,
            null
        )?.let { DrawableCompat.wrap(it.mutate()) }?.apply { DrawableCompat.setTint(this, resolvePrizeColor(userPrize)) }
    }

    override fun getPrizeImageView(): ImageView = binding.imageViewViewUserPrize
}

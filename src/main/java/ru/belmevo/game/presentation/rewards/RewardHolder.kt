/*
 * RecyclerView holder for one reward item, exposing the item's view binding and the item type it
 * was created with.
 */
package ru.belmevo.game.presentation.rewards

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.game.databinding.GameItemRewardBinding

class RewardHolder(
    parent: ViewGroup,
    val itemType: Int,
    private val rewardFormatter: t0_2,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.game_item_reward)) {

    /**
     * The delegate creates the binding lazily from this holder's item view on first access.
     */
    val binding by viewBinding(GameItemRewardBinding::bind)
}

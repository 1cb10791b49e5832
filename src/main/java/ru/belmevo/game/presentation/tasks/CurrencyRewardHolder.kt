/*
 * Holds one currency reward row, whose item view comes from t0_2.g called with the parent and the
 * reward row layout.
 */
package ru.belmevo.game.presentation.tasks

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.game.databinding.GameItemCurrencyRewardBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class CurrencyRewardHolder(
    parent: ViewGroup,
    private val rewardFormatter: t0_2
) : RecyclerView.ViewHolder(
    t0_2.g(parent, R.layout.game_item_currency_reward)
) {

    /**
     * Created on first access from itemView, then reused for later binds.
     */
    val binding by viewBinding(GameItemCurrencyRewardBinding::bind)
}

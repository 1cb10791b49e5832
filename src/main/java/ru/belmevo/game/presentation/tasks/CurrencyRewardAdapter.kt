/*
 * Lists currency rewards as rows with a plus-signed value and an image. After the item at position
 * 0 is laid out, its pixel width goes to onHolderFirstWidth, which does nothing until a caller
 * assigns it.
 */
package ru.belmevo.game.presentation.tasks

import android.view.ViewGroup
import app.format.FloatFormat
import com.google.android.gms.internal.fitness.t0_2
import ru.belmevo.commonui.extensions.load
import ru.belmevo.game.data.model.Currency
import ui.adapter.BaseListAdapter
import kz.belmevo.android.app.R

class CurrencyRewardAdapter(
    private val rewardFormatter: t0_2
) : BaseListAdapter<Currency, CurrencyRewardHolder>() {

    /**
     * Called on every bind of position 0, not only the first, so a rebind reports the width again.
     */
    var onHolderFirstWidth: (Int) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CurrencyRewardHolder(
        parent = parent,
        rewardFormatter = rewardFormatter
    )

    override fun onBindViewHolder(holder: CurrencyRewardHolder, position: Int) {
        val item = getItem(position)
        with(holder.binding) {
            textViewCurrencyRewardValue.text = "+${FloatFormat.formatOneDecimalTrimmed(item.value)}"
            imageViewCurrencyReward.load(item.image, R.drawable.game_img_reward_placeholder)
            if (position == 0) {
                // Reports the measured width of the first reward once it is laid out
                holder.itemView.post {
                    onHolderFirstWidth(holder.itemView.width)
                }
            }
        }
    }
}

/*
 * Shows rewards in a RecyclerView using four holder kinds, chosen by purchase and availability
 * flags and, for purchased rewards, by content type. getItemViewType maps each reward to a code
 * from 1 to 4. onCreateViewHolder builds the matching holder with the shared formatter and
 * listener. onBindViewHolder then passes the reward to that holder by its class. The listener must
 * be assigned before the first holder is created.
 */
package ru.belmevo.profile.presentation.rewards.list

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import profile.ProfileDateFormatter
import app.rewards.ui.RewardActionListener
import ru.belmevo.profile.data.model.Reward
import ru.belmevo.profile.data.model.RewardType

internal class RewardsListAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val dateFormatter: ProfileDateFormatter
) : ListAdapter<Reward, RecyclerView.ViewHolder>(diffUtilItemCallbackFactory.create()) {

    /**
     * Read in onCreateViewHolder; if it is still unset when the first holder is built, the
     * property access throws.
     */
    lateinit var rewardItemsActions: RewardActionListener

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        // Purchase state is checked first, so content type only matters for purchased rewards:
        // purchased with TEXT gives 3, and purchased with a type that is neither TEXT nor LINK
        // falls to 0.
        return when {
            item.isPurchased.not() && item.isAvailable -> 1
            item.isPurchased.not() && item.isAvailable.not() -> 2
            item.content.type == RewardType.TEXT -> 3
            item.content.type == RewardType.LINK -> 4
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // A holder of any other class is left unbound.
        when (holder) {
            is NotPurchasedAndAvailableViewHolder -> holder.bind(item)
            is NotPurchasedAndNotAvailableViewHolder -> holder.bind(item)
            is PurchasedWithTextRewardTypeViewHolder -> holder.bind(item)
            is PurchasedWithLinkRewardTypeViewHolder -> holder.bind(item)
        }
    }

    /**
     * The codes must match getItemViewType; code 0 has no holder and reaches error, which throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        1 -> NotPurchasedAndAvailableViewHolder(parent, dateFormatter, rewardItemsActions)
        2 -> NotPurchasedAndNotAvailableViewHolder(parent, dateFormatter, rewardItemsActions)
        3 -> PurchasedWithTextRewardTypeViewHolder(parent, dateFormatter, rewardItemsActions)
        4 -> PurchasedWithLinkRewardTypeViewHolder(parent, dateFormatter, rewardItemsActions)
        else -> error("Implement type")
    }
}

package adapters

import android.view.ViewGroup
import app.format.FloatFormat
import app.theme.getColorFromAttr
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.game.presentation.rewards.Reward
import ru.belmevo.game.presentation.rewards.RewardHolder
import ui.adapter.BaseListAdapter

/** A task's or a notification's rewards: "+value" with the star or spin picture; adapterType is the text colour attribute. */
class RewardsAdapter(private val rewardFormatter: t0_2) : BaseListAdapter<Reward, RewardHolder>() {

    var adapterType: Int = 0

    /** The rewards per row (bday RewardsView): each item takes 1/columns of the row; 0 leaves the items their own width. */
    var columns: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RewardHolder(parent, adapterType, rewardFormatter)

    override fun onBindViewHolder(holder: RewardHolder, position: Int) {
        val reward = getItem(position)
        if (columns > 0) (holder.itemView.layoutParams as? FlexboxLayoutManager.LayoutParams)?.flexBasisPercent = 1f / columns
        with(holder.binding) {
            textViewReward.text = "+" + FloatFormat.formatOneDecimalTrimmed(reward.value)
            if (holder.itemType != 0) textViewReward.setTextColor(getColorFromAttr(holder.itemType, root.context))
            imageViewReward.load(reward.image, R.drawable.game_img_reward_placeholder)
        }
    }
}

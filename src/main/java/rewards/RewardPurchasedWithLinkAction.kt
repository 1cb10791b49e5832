/*
 * Navigation direction to the purchased-with-link dialog, putting the given Reward into its
 * arguments under the key "reward".
 */
package rewards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.profile.data.model.Reward

data class RewardPurchasedWithLinkAction(
    val reward: Reward
) : NavDirections {

    override val actionId: Int get() = R.id.action_rewardsFragment_to_rewardPurchasedWithLinkDialogFragment

    /**
     * Being a getter, this builds a new Bundle on every read instead of caching one. The Reward
     * branch is chosen from its class, Parcelable first.
     */
    override val arguments: Bundle get() = Bundle().apply {
        if (Parcelable::class.java.isAssignableFrom(Reward::class.java)) {
            putParcelable("reward", reward as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Reward::class.java)) {
            putSerializable("reward", reward as Serializable)
        } else {
            throw UnsupportedOperationException(Reward::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun toString() = "ActionRewardsFragmentToRewardPurchasedWithLinkDialogFragment(reward=$reward)"
}

/*
 * Navigation direction to the purchased-with-text dialog, passing the given Reward under the key
 * "reward".
 */
package rewards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.profile.data.model.Reward

data class RewardPurchasedWithTextAction(
    val reward: Reward
) : NavDirections {

    override val actionId: Int get() = R.id.action_rewardsFragment_to_rewardPurchasedWithTextDialogFragment

    /**
     * A fresh Bundle is built on every read. A Reward class that supports neither Parcelable nor
     * Serializable makes every read throw.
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

    override fun toString() = "ActionRewardsFragmentToRewardPurchasedWithTextDialogFragment(reward=$reward)"
}

/*
 * Navigation direction to the purchased-but-not-available dialog. It bundles the aboutRewards text
 * and the Reward under the keys "aboutRewards" and "reward".
 */
package rewards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.profile.data.model.Reward

data class RewardPurchasedNotAvailableAction(
    val aboutRewards: String,
    val reward: Reward
) : NavDirections {

    override val actionId: Int get() = R.id.action_rewardsFragment_to_rewardPurchasedAndNotAvailableDialogFragment

    override val arguments: Bundle get() = Bundle().apply {
        putString("aboutRewards", aboutRewards)
        // Parcelable is checked before Serializable, so a Reward that implements both is stored as
        // a Parcelable. If it implements neither, the exception discards the bundle, string
        // included.
        if (Parcelable::class.java.isAssignableFrom(Reward::class.java)) {
            putParcelable("reward", reward as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Reward::class.java)) {
            putSerializable("reward", reward as Serializable)
        } else {
            throw UnsupportedOperationException(Reward::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun toString() =
        "ActionRewardsFragmentToRewardPurchasedAndNotAvailableDialogFragment(aboutRewards=$aboutRewards, reward=$reward)"
}

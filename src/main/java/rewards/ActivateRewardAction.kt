/*
 * Navigation direction from the rewards screen to the reward activation dialog, carrying one
 * Reward under the key "reward".
 */
package rewards

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.profile.data.model.Reward

data class ActivateRewardAction(
    val reward: Reward
) : NavDirections {

    override val actionId: Int get() = R.id.action_rewardsFragment_to_activateRewardDialogFragment

    override val arguments: Bundle get() = Bundle().apply {
        // The test is on the Reward class, not on the instance, so every call takes the same
        // branch. If Reward is neither Parcelable nor Serializable, each read of arguments throws.
        if (Parcelable::class.java.isAssignableFrom(Reward::class.java)) {
            putParcelable("reward", reward as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Reward::class.java)) {
            putSerializable("reward", reward as Serializable)
        } else {
            throw UnsupportedOperationException(Reward::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun toString() = "ActionRewardsFragmentToActivateRewardDialogFragment(reward=$reward)"
}

/*
 * Navigation action to the training onboarding screen that puts the optional profile and the
 * analytics flag into a Bundle under the keys "profile" and "shouldSendAnalyticEvent".
 */
package app.di.providers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.trainings.data.model.Profile

data class ActionTrainingsStartFragmentToTrainingOnboardingFragment(
    val profile: Profile? = null,
    val shouldSendAnalyticEvent: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_trainingsStartFragment_to_trainingOnboardingFragment
    override val arguments: Bundle
        get() {
            val returnValue = Bundle()
            // Profile's class picks the branch, not the value: a null profile is still put as a
            // null entry, and if Profile is neither Parcelable nor Serializable the key is left
            // out.
            if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                returnValue.putParcelable("profile",this.profile as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                returnValue.putSerializable("profile",this.profile as Serializable?)
            }
            returnValue.putBoolean("shouldSendAnalyticEvent",this.shouldSendAnalyticEvent)
            return returnValue
        }
}

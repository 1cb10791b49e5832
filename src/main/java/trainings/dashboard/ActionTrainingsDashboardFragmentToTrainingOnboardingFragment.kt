/*
 * Navigation action to training onboarding with two optional arguments, a profile and an analytics
 * flag. The getter chooses the Bundle write method by checking at runtime whether Profile is
 * Parcelable or Serializable.
 */
package trainings.dashboard

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.trainings.data.model.Profile

data class ActionTrainingsDashboardFragmentToTrainingOnboardingFragment(
    val profile: Profile? = null,
    val shouldSendAnalyticEvent: Boolean = false
) : NavDirections {
    override val actionId: Int = R.id.action_trainingsDashboardFragment_to_trainingOnboardingFragment

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            // If Profile is neither, no profile entry is written, while the boolean is always
            // stored. A null profile is still written under the key as a null value.
            if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                bundle.putParcelable("profile", this.profile)
            } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                bundle.putSerializable("profile", this.profile as Serializable?)
            }
            bundle.putBoolean("shouldSendAnalyticEvent", this.shouldSendAnalyticEvent)
            return bundle
        }
}

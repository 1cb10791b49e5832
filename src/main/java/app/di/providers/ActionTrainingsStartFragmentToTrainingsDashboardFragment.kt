/*
 * Navigation action to the trainings dashboard whose argument Bundle carries only the optional
 * profile under the key "profile".
 */
package app.di.providers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import kz.belmevo.android.app.R
import ru.belmevo.trainings.data.model.Profile

data class ActionTrainingsStartFragmentToTrainingsDashboardFragment(
    val profile: Profile? = null
) : NavDirections {
    override val actionId: Int = R.id.action_trainingsStartFragment_to_trainingsDashboardFragment
    override val arguments: Bundle
        get() {
            val returnValue = Bundle()
            // The same type test as the onboarding action: a null profile still becomes a null
            // entry, and a Profile that is neither type adds nothing.
            if (Parcelable::class.java.isAssignableFrom(Profile::class.java)) {
                returnValue.putParcelable("profile",this.profile as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Profile::class.java)) {
                returnValue.putSerializable("profile",this.profile as Serializable?)
            }
            return returnValue
        }
}

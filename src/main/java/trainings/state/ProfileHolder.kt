/*
 * Keeps the current profile in a state flow, which stays null until a profile is first set.
 */
package trainings.state

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import ru.belmevo.trainings.data.model.Profile

class ProfileHolder {
    private val profileFlow = MutableStateFlow<Profile?>(null)
    val profile: StateFlow<Profile?> = profileFlow

    fun setProfile(profile: Profile) {
        profileFlow.value = profile
    }

    /**
     * Applies updateAction to the current profile, and does nothing while no profile is set, so
     * setProfile must come first.
     */
    fun updateProfile(updateAction: (Profile) -> Profile) {
        profileFlow.value?.let {
            setProfile(updateAction(it))
        }
    }
}

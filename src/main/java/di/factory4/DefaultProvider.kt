package di.factory4

import androidx.navigation.ActionOnlyNavDirections
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** Where the trainings profile leads (HolderFactory gives one per profile screen). */
class DefaultProvider {

    /** The trainings the user has completed. */
    fun openTrainingsHistory(): NavigationCommand =
        NavigationCommand.To(ActionOnlyNavDirections(R.id.action_trainingsProfileFragment_to_trainingsHistoryFragment))
}

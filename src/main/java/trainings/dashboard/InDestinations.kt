package trainings.dashboard

import androidx.navigation.ActionOnlyNavDirections
import app.trainings.deeplink.TrainingsDestinations
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Where the dashboard's header leads: the trainings profile, the catalog (search with no filters) and the
 * favourite trainings.
 */
class InDestinations(
    private val destinations: TrainingsDestinations
) {

    fun toProfile(): NavigationCommand =
        NavigationCommand.To(ActionOnlyNavDirections(R.id.action_trainingsDashboardFragment_to_trainings_profile_graph))

    fun toCatalog(): NavigationCommand = destinations.searchDestination(tags = "", empty = true)

    fun toFavorites(): NavigationCommand =
        NavigationCommand.To(ActionOnlyNavDirections(R.id.action_trainingsDashboardFragment_to_favoriteTrainingListFragment))
}

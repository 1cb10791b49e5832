package profilenavigation

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import destinations.LoadingStateHandler
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Where the welcome questionnaire leads: from the start flow on to the dashboard with the profile tab on top (as the
 * app's ProfileFlowsProvider builds it), and to the city choice.
 */
class WelcomeWelsarixDestinations(private val resourcesRepository: ResourcesRepository) : LoadingStateHandler {

    override fun getLoadingState(): NavigationCommand = NavigationCommand.Stack(
        listOf(
            NavigationCommand.DeepLink(
                NavDeepLinkRequest.Builder
                    .fromUri(Uri.parse(resourcesRepository.getString(R.string.deep_link_to_dashboard_graph)))
                    .build(),
                NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()
            ),
            deepLink(resourcesRepository.getString(R.string.deep_link_to_profile_graph))
        )
    )

    override fun getEmptyState(): NavigationCommand = deepLink("belmevo://geo/city?mode=GET")

    private fun deepLink(uri: String): NavigationCommand.DeepLink =
        NavigationCommand.DeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(uri)).build())
}

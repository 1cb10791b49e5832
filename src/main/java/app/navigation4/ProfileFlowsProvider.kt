/*
 * Implements StateProvider by returning a navigation stack that resets to the dashboard graph and
 * then shows the profile graph. It uses SignInActions, imported as ProfileNavigation.
 */
package app.navigation4

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import app.profile.SignInActions as ProfileNavigation
import app.state2.StateProvider
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * The deep link URI comes from the deep_link_to_dashboard_graph string resource through
 * ResourcesRepository, so the target graph follows that resource and is not a constant in code.
 */
class ProfileFlowsProvider(
    private val resourcesRepository: ResourcesRepository,
    private val profileNavigationApi: ProfileNavigation,
) : StateProvider {

    /**
     * Order matters: first jump to the dashboard graph, popping nav_graph inclusively, then put
     * the profile graph on top of it.
     */
    override fun state(): NavigationCommand.Stack = NavigationCommand.Stack(
        listOf(
            NavigationCommand.DeepLink(
                navDeepLinkRequest = NavDeepLinkRequest.Builder
                    .fromUri(Uri.parse(resourcesRepository.getString(R.string.deep_link_to_dashboard_graph)))
                    .build(),
                navOptions = NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()
            ),
            profileNavigationApi.getProfileGraph()
        )
    )
}

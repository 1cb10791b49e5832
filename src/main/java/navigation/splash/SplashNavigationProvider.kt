/*
 * Supplies a deep-link navigation command that opens the splash graph, reading the link's URI from
 * string resources on each access.
 */
package navigation.splash

import android.net.Uri
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import uf0.ViewDataProvider
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class SplashNavigationProvider(
    val resourcesRepository: ResourcesRepository
) : ViewDataProvider {

    /**
     * Every read builds a new command, so the resource is re-read each time; the two null
     * arguments leave the action and MIME type unset.
     */
    override val viewData: NavigationCommand.DeepLink
        get() = NavigationCommand.DeepLink(
            NavDeepLinkRequest(
                Uri.parse(resourcesRepository.getString(R.string.deep_link_to_splash_graph)),
                null,
                null
            ),
            // Pops everything up to and including the root navigation graph
            NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()
        )
}

package navigation.splash

import android.net.Uri
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest as k_2
import androidx.navigation.NavOptions as o_2
import uf0.ViewDataProvider
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class SplashNavigationProvider(
    val resourcesRepository: ResourcesRepository
) : ViewDataProvider {

    /**
     * The target URI comes from a string resource, so editing that resource changes where this
     * deep link leads.
     */
    override val viewData: NavigationCommand.DeepLink
        get() = NavigationCommand.DeepLink(
            k_2(
                Uri.parse(resourcesRepository.getString(R.string.deep_link_to_splash_graph)),
                null,
                null
            ),
            // Pops everything up to and including the root navigation graph
            o_2.Builder().setPopUpTo(R.id.nav_graph, true).build()
        )
}

/*
 * Supplies main-screen destinations: a two-step stack to the profile, a locale fallback settings
 * command, a geo change selection, and two plain deep links for comparison and chat. Every getter
 * rebuilds its command on each read.
 */
package app.navigation4

import android.content.Context
import android.net.Uri
import app.livedata.util.DeepLinkResolver
import geo.select.GeoPicker
import geo.select.selectGeoForResult
import kz.belmevo.android.app.R
import app.locale.ActivityLocaleProvider
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import app.presentation.contract.ScreenComponents
import app.profile.SignInActions
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.Stack
import ru.belmevo.geo.api.presentation.SelectGeoMode

class MainNavigationImpl(
    val context: Context,
    val geoNavigationApi: GeoPicker,
    val localeNavigationApi: ActivityLocaleProvider,
    val profileNavigationApi: SignInActions,
) : ScreenComponents {
    /**
     * The stack lists the dashboard deep link first, which pops up to and including nav_graph, and
     * the profile graph second. Swapping them would put the popping link after the profile
     * command.
     */
    override val router: Stack
        get() = Stack(
            listOf(
                DeepLink(
                    navDeepLinkRequest = NavDeepLinkRequest(
                        DeepLinkResolver.getUri(
                            resId = R.string.deep_link_to_dashboard_graph,
                            context = context,
                        ),
                        null,
                        null,
                    ),
                    navOptions = NavOptions.Builder().setPopUpTo(R.id.nav_graph, true).build()
                ),
                profileNavigationApi.getProfileGraph(),
            )
        )

    override val viewModel: NavigationCommand
        get() = localeNavigationApi.getFallbackSettings()

    /**
     * Uses the imported selectGeoForResult extension with only the CHANGE mode, unlike the sign-in
     * flow, which also passes a fragment id.
     */
    override val childViewModel: NavigationCommand
        get() = geoNavigationApi.selectGeoForResult(SelectGeoMode.CHANGE)

    override val errorEvents: DeepLink
        get() = buildDeepLink(context.getString(R.string.deep_link_to_comparison))

    override val loadingEvents: DeepLink
        get() = buildDeepLink(context.getString(R.string.deep_link_to_chat_graph))

    companion object {
        // Builds a deep link with null navOptions, so no pop is requested. JvmStatic lets Java
        // call it on the class.
        @JvmStatic
        fun buildDeepLink(uri: String): DeepLink {
            return DeepLink(
                navDeepLinkRequest = NavDeepLinkRequest(Uri.parse(uri), null, null),
                navOptions = null
            )
        }
    }
}

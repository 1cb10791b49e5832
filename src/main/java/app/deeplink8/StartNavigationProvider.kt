/*
 * Provides the start-flow screens as navigation commands. Deep links are resolved by
 * DeepLinkResolver from string resources, and the other screens are delegated to the geo and
 * profile APIs. The router configuration is a two-entry stack. The settings, main, deep-link and
 * home screens each come from a single API call.
 */
package app.deeplink8

import android.content.Context
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import app.deeplink9.DocumentDeepLinks as DocumentsNavigationApi
import app.livedata.util.DeepLinkResolver
import app.profile.SignInActions as ProfileNavigationApi
import app.services.ScreenFactory
import geo.select.GeoPicker as GeoNavigationApi
import geo.select.selectGeoForResult
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.presentation.SelectGeoMode
import ru.belmevo.profile.api.data.model.SignInMode

class StartNavigationProvider(
    val context: Context,
    val documentsNavigationApi: DocumentsNavigationApi,
    val geoNavigationApi: GeoNavigationApi,
    val profileNavigationApi: ProfileNavigationApi,
) :
    ScreenFactory {

    /**
     * The dashboard entry comes first and is the only one that pops up to nav_graph inclusive; the
     * services entry has null options, so no back-stack option is set for it.
     */
    override fun getRouterConfig(): NavigationCommand.Stack = NavigationCommand.Stack(
        arrayListOf(
            NavigationCommand.DeepLink(
                NavDeepLinkRequest.Builder.fromUri(
                    DeepLinkResolver.getUri(
                        R.string.deep_link_to_dashboard_graph,
                        context
                    )
                ).build(),
                navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.nav_graph, true)
                    .build()
            ),
            NavigationCommand.DeepLink(
                NavDeepLinkRequest.Builder.fromUri(
                    DeepLinkResolver.getUri(
                        R.string.deep_link_to_services_graph,
                        context
                    )
                ).build(),
                navOptions = null
            )
        )
    )

    /**
     * Uses the imported selectGeoForResult extension with only the CHANGE mode, not the
     * three-argument call used for sign-in.
     */
    override fun getSettingsScreen(): NavigationCommand =
        geoNavigationApi.selectGeoForResult(SelectGeoMode.CHANGE)

    /**
     * Asks for the auth graph in full sign-up mode rather than the START_FLOW mode used by
     * SignInNavigationProvider.
     */
    override fun getMainScreen(): NavigationCommand =
        profileNavigationApi.getAuthGraph(SignInMode.APP_FULL_SIGN_UP_FLOW)

    /**
     * The nullable integer is passed through unchanged, and null is left for getQrViewer
     * to handle.
     */
    override fun getDeepLinkScreen(qrCodeText: String, integer: Int?): NavigationCommand =
        profileNavigationApi.getQrViewer(
            qrCodeText,
            integer
        )

    override fun getHomeScreen(): NavigationCommand =
        profileNavigationApi.getBonusProgram()

    /**
     * With null navOptions, the guide list is opened without any pop-up-to rule.
     */
    override fun getRouterHolder(): NavigationCommand.DeepLink =
        NavigationCommand.DeepLink(
            NavDeepLinkRequest.Builder.fromUri(
                DeepLinkResolver.getUri(
                    R.string.deep_link_to_guide_list,
                    context
                )
            ).build(),
            navOptions = null
        )
}

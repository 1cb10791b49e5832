/*
 * Maps each view-state callback of the sign-in flow to a navigation command: geo selection, the
 * start of the auth graph, a debug deep link, main settings, or the dashboard graph. Every command
 * this class builds itself pops the back stack up to and including nav_graph, so it replaces the
 * current graph rather than stacking on top of it.
 */
package app.deeplink8

import android.content.Context
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import app.locale.ActivityLocaleProvider as LocaleNavigationApi
import app.profile.SignInActions as ProfileNavigationApi
import geo.select.GeoPicker as GeoNavigationApi
import kz.belmevo.android.app.R
import ordering.viewstate.ViewStateProvider
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.presentation.SelectGeoMode
import ru.belmevo.profile.api.data.model.SignInMode

/**
 * Класс для провайдинга экрана авторизации
 */
class SignInNavigationProvider(
    val context: Context,
    val geoNavigationApi: GeoNavigationApi,
    val localeNavigationApi: LocaleNavigationApi,
    val profileNavigationApi: ProfileNavigationApi
) : ViewStateProvider {

    /**
     * Delegates entirely to the geo API with sign-in mode; how that API uses the nav_graph id and
     * the true flag is up to it.
     */
    override fun toolbar(): NavigationCommand =
        geoNavigationApi.selectGeoForResult(
            SelectGeoMode.SIGN_IN, R.id.nav_graph, true
        )

    /**
     * Only its request is kept, and its nav options are replaced.
     */
    override fun loading(): NavigationCommand.DeepLink =
        profileNavigationApi.getAuthGraph(SignInMode.START_FLOW).let {
            NavigationCommand.DeepLink(
                navDeepLinkRequest = it.navDeepLinkRequest,
                navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.nav_graph, true)
                    .build()
            )
        }

    /**
     * The debug deep link is read from resources on each call.
     */
    override fun error(): NavigationCommand.DeepLink =
        NavigationCommand.DeepLink(
            navDeepLinkRequest = NavDeepLinkRequest.Builder.fromUri(
                Uri.parse(context.getString(R.string.deep_link_to_debug))
            ).build(),
            navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.nav_graph, true)
                .build()
        )

    /**
     * The cast throws ClassCastException if getMainSettings returns any other kind of
     * NavigationCommand; as in loading, only the request survives.
     */
    override fun empty(): NavigationCommand.DeepLink =
        (localeNavigationApi.getMainSettings() as NavigationCommand.DeepLink).let {
            NavigationCommand.DeepLink(
                navDeepLinkRequest = it.navDeepLinkRequest,
                navOptions = NavOptions.Builder()
                    .setPopUpTo(R.id.nav_graph, true)
                    .build()
            )
        }

    /**
     * Builds the same command as DashboardNavigationProvider.getState, from the same string
     * resource and with the same options.
     */
    override fun content(): NavigationCommand.DeepLink =
        NavigationCommand.DeepLink(
            navDeepLinkRequest = NavDeepLinkRequest.Builder.fromUri(
                Uri.parse(context.getString(R.string.deep_link_to_dashboard_graph))
            ).build(),
            navOptions = NavOptions.Builder()
                .setPopUpTo(R.id.nav_graph, true)
                .build()
        )
}

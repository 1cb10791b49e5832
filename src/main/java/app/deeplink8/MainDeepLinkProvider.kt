/*
 * Builds the main module's outgoing navigation commands, either from deep-link string resources or
 * by delegating to the documents, geo and profile navigation APIs. Home repeats the dashboard deep
 * link and pops the whole graph. Cart and orders pass the resource string through toDeepLink.
 * Profile enters the auth graph in full sign-up mode on every call.
 */
package app.deeplink8

import android.content.Context
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import deeplink2.OutDestinations
import app.documents.ScreenCommands
import app.profile.SignInActions
import geo.select.GeoPicker
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.toDeepLink
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.presentation.CheckCityParams
import ru.belmevo.profile.api.data.model.SignInMode

internal class MainDeepLinkProvider(
    private val context: Context,
    private val documentsNavigationApi: ScreenCommands,
    private val geoNavigationApi: GeoPicker,
    private val profileNavigationApi: SignInActions
) : OutDestinations {

    /**
     * Same request and pop options as DashboardDeepLinkProvider, so earlier back-stack entries are
     * cleared when home opens.
     */
    override fun openHome(): NavigationCommand.DeepLink {
        return NavigationCommand.DeepLink(
            NavDeepLinkRequest(Uri.parse(context.getString(R.string.deep_link_to_dashboard_graph)), null, null),
            NavOptions.Builder()
                .setPopUpTo(R.id.nav_graph, true)
                .build()
        )
    }

    /**
     * Profile ignores sign-in state here and always requests the full sign-up flow.
     */
    override fun openProfile(): NavigationCommand =
        profileNavigationApi.getAuthGraph(SignInMode.APP_FULL_SIGN_UP_FLOW)

    /**
     * The true flag is passed here; ServiceDeepLinkResolver.createScreen opens a publication url instead.
     */
    override fun openUrl(url: String): NavigationCommand =
        documentsNavigationApi.getDocumentGraphByUrl(url, true)

    /**
     * The string is read from resources on each call, so it follows the current configuration.
     */
    override fun openCart(): NavigationCommand = context.getString(R.string.deep_link_to_cart_graph).toDeepLink()

    override fun openOrders(): NavigationCommand = context.getString(R.string.deep_link_to_order_history_graph).toDeepLink()

    /**
     * Both cities go into CheckCityParams in old-then-new order; geoNavigationApi.checkCity
     * decides what to show.
     */
    override fun openCityChange(oldCity: City, newCity: City): NavigationCommand =
        geoNavigationApi.checkCity(CheckCityParams(oldCity, newCity))
}

/*
 * Turns a remote-config service entry (type, id, url) into a navigation command. The type picks
 * the route family: PUBLICATION passes the url to the inner deep-link factory, WEBVIEW passes it
 * to the web-view resolver, UNKNOWN yields null, and DEFAULT switches on the id. Most ids map to a
 * fixed deep-link string resource parsed through createDeepLinkRequest. Others delegate to the
 * documents, profile, bets or renlatra navigation APIs. TRAININGS and TRAVELING are the only
 * default ids that use the url.
 */
package app.deeplink8

import android.content.Context
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.navigation.NavDeepLinkRequest
import app.auth.AppInfoProvider
import app.deeplink2.ScreenFactory
import app.documents.ScreenCommands
import app.navigation10.LinkProvider
import app.profile.SignInActions
import app.services.ServiceScreenFactory
import bet.contract.Resolver
import betsapi.BetsNavigationApi
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.Activity2
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink
import ru.belmevo.main.data.remoteconfig.model.ServiceId
import ru.belmevo.main.data.remoteconfig.model.ServiceType
import ru.belmevo.profile.api.data.model.SignInMode

class ServiceDeepLinkResolver(
    private val context: Context,
    private val innerDeepLinkNavigationManager: ScreenFactory,
    private val authorizedManager: AppInfoProvider,
    private val renlatraNavigationApi: LinkProvider,
    private val betsNavigationApi: BetsNavigationApi,
    private val webViewServiceNavigationApi: Resolver,
    private val documentsNavigationApi: ScreenCommands,
    private val profileNavigationApi: SignInActions,
) : ServiceScreenFactory {

    /**
     * Returns null for an UNKNOWN type, or for DEFAULT with an UNKNOWN id, so callers must handle
     * a missing command. The url is ignored for most DEFAULT ids.
     */
    override fun createServiceScreen(
        serviceType: ServiceType,
        serviceId: ServiceId,
        url: String
    ): NavigationCommand? = when (serviceType) {
        ServiceType.DEFAULT -> when (serviceId) {
            ServiceId.BONUSES -> getBonusesCommand()
            ServiceId.STORES -> getStoresGraph()
            ServiceId.PROMOS -> getPromosCommand()
            ServiceId.BRIBELIA -> getBribeliaGraph()
            // TRAININGS opens the url as a publication. TRAININGS_NATIVE ignores the url and opens
            // the trainings start deep link instead.
            ServiceId.TRAININGS -> createScreen(url)
            ServiceId.TRAININGS_NATIVE -> getNavigator()
            // TRAVELING leaves the navigation graph and hands the url to a Custom Tab activity.
            ServiceId.TRAVELING -> openInCustomTab(url)
            ServiceId.MEDIA -> getMediaGraph()
            ServiceId.STREAMS -> getStreamsList()
            ServiceId.TRACKER -> getTrackerGraph()
            ServiceId.BDAY -> getBdayGraph()
            ServiceId.GAME -> getGameGraph()
            ServiceId.RENLATRA -> getRenlatraCommand()
            ServiceId.SERVICES -> getServicesCommand()
            ServiceId.BETS -> getBetsCommand()
            ServiceId.UNKNOWN -> null
        }
        // A publication url is treated as an inner deep link, not passed to createScreen.
        ServiceType.PUBLICATION -> getDeepLinkCommand(url)
        ServiceType.WEBVIEW -> getWebViewCommand(url)
        ServiceType.UNKNOWN -> null
    }

    /**
     * Reads the resource string at call time and parses it into a request with null action and
     * MIME type, so matching uses the URI only.
     */
    fun createDeepLinkRequest(deepLinkUriRes: Int) =
        NavDeepLinkRequest(Uri.parse(context.getString(deepLinkUriRes)), null, null)

    /**
     * Passes the string unchanged to ScreenFactory.create; any parsing or fallback happens there.
     */
    fun getDeepLinkCommand(deepLink: String) =
        innerDeepLinkNavigationManager.create(deepLink)

    override fun createScreen(publicationUrl: String): NavigationCommand =
        documentsNavigationApi.getPublicationByUrl(publicationUrl)

    override fun getNavigator() =
        DeepLink(createDeepLinkRequest(R.string.deep_link_to_trainings_start), null)

    fun getGameGraph() =
        DeepLink(createDeepLinkRequest(R.string.deep_link_to_game_graph), null)

    fun getBdayGraph() =
        DeepLink(createDeepLinkRequest(R.string.deep_link_to_bday_graph), null)

    fun getTrackerGraph() =
        DeepLink(createDeepLinkRequest(R.string.deep_link_to_tracker_graph), null)

    fun getStreamsList() =
        DeepLink(createDeepLinkRequest(R.string.deep_link_to_streams_list), null)

    fun getMediaGraph() =
        DeepLink(createDeepLinkRequest(R.string.deep_link_to_media_empty_path), null)

    /**
     * Builds a default Custom Tabs intent and sets the parsed url as its data. Uri.parse does not
     * validate the string.
     */
    fun openInCustomTab(url: String): Activity2 {
        val customTabsIntent = CustomTabsIntent.Builder()
            .build()
            .intent
            .apply { data = Uri.parse(url) }
        // Wrapping the intent in Activity2 lets the caller start an activity instead of navigating
        // inside the graph.
        return Activity2(customTabsIntent)
    }

    fun getServicesCommand() = documentsNavigationApi.getServiceDocument()

    fun getStoresGraph() =
        DeepLink(createDeepLinkRequest(R.string.deep_link_to_stores_graph), null)

    fun getPromosCommand() = documentsNavigationApi.getPromos()

    fun getBribeliaGraph() =
        DeepLink(createDeepLinkRequest(R.string.deep_link_to_bribelia_fragment_empty_path), null)

    fun getBetsCommand() = betsNavigationApi.betsGraph()

    /**
     * isSignedIn selects the bonuses destination: getEmptyQrViewer when set, otherwise the full sign-up flow.
     */
    fun getBonusesCommand() = when {
        authorizedManager.isSignedIn() -> profileNavigationApi.getEmptyQrViewer()
        else -> profileNavigationApi.getAuthGraph(SignInMode.APP_FULL_SIGN_UP_FLOW)
    }

    fun getRenlatraCommand() = renlatraNavigationApi.getHomeRoute()

    /**
     * The url is forwarded unchanged; Resolver.resolve chooses the resulting command.
     */
    fun getWebViewCommand(url: String) = webViewServiceNavigationApi.resolve(url)
}

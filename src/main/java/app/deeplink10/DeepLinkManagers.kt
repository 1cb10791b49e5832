/*
 * Bundles the injected deep-link handlers into two groups so they can be passed around as one
 * object. No logic runs here; each field only exposes what was injected. The service group also
 * carries MainFeatureToggle, which reports service availability from remote configuration and
 * per-feature toggles, and the other group holds MainDeepLinkHandler, which handles the main,
 * sharing and short links.
 */
package app.deeplink10

import bribelia.BribeliaDeepLinkRouter
import app.navigation10.Navigator
import bday.BdayDeepLinkHandler
import betsapi.BetsDeepLinkRouter
import catalog.CatalogDeepLinkHandler
import chat.ChatDeepLinkHandler
import app.documents.StringTransformer
import app.dashboard.contract.DashboardContract
import app.selrebex.SelreBexUrlHandler
import app.game.presentation.GameDeepLinkHandler
import app.links.MediaDeepLinkHandler
import ordering.CartDeepLinkHandler
import app.profile.ProfileViewContract
import stores.StoresDeepLinkHandler
import streams.StreamDeepLinkHandler
import presentation.base.PresentationContract
import tracker.TrackerDeepLinkHandler
import app.trainings.deeplink.TrainingsDeepLinkHandler
import webviewservice.WebViewServiceDeepLinkHandler

class DeepLinkManagers(
    val smDeepLinkManagerList: SmDeepLinkManagerList,
    val serviceDeepLinkManagerList: ServiceDeepLinkManagerList
) {
    /**
     * Handlers for individual services, together with the toggle object that reports which
     * services are available.
     */
    class ServiceDeepLinkManagerList(
        val mainFeatureToggle: MainFeatureToggle,
        val bdayDeepLinkManager: BdayDeepLinkHandler,
        val trackerDeepLinkManager: TrackerDeepLinkHandler,
        val trainingsDeeplinkManager: TrainingsDeepLinkHandler,
        val gameDeepLinkManager: GameDeepLinkHandler,
        val bribeliaDeepLinkManager: BribeliaDeepLinkRouter,
        val streamDeepLinkManager: StreamDeepLinkHandler,
        val mediaDeepLinkManager: MediaDeepLinkHandler,
        val renlatraDeepLinkManager: Navigator,
        val betsDeeplinkManager: BetsDeepLinkRouter
    )
    /**
     * Handlers for the other app sections, including MainDeepLinkHandler as
     * mainModuleDeepLinkManager.
     */
    class SmDeepLinkManagerList(
        val catalogDeepLinkManager: CatalogDeepLinkHandler,
        val documentsDeepLinkManager: StringTransformer,
        val orderingDeepLinkManager: CartDeepLinkHandler,
        val profileDeepLinkManager: ProfileViewContract,
        val subscriptionsDeepLinkManager: PresentationContract,
        val storesDeepLinkManager: StoresDeepLinkHandler,
        val mainModuleDeepLinkManager: MainDeepLinkHandler,
        val webViewServiceDeepLinkManager: WebViewServiceDeepLinkHandler,
        val chatDeepLinkManager: ChatDeepLinkHandler,
        val wellaTorDeepLinkManager: SelreBexUrlHandler,
        val cydeRoDeepLinkManager: DashboardContract
    )
}

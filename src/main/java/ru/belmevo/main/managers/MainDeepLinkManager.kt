/*
 * Turns deep link URLs into navigation commands. Each URL goes through every handler's resolveUrl
 * in turn and is then normalized. The first handler whose isSupported accepts the result builds
 * the command, and it is told whether the user is signed in. Links can arrive through
 * handleDeepLinkUri, the tracker's deepLink or an Insider pending event. Each of these ends up in
 * pendingDeepLinkUrl, and consumePendingDeepLink turns it into a command and clears it.
 */
package ru.belmevo.main.managers

import android.net.Uri
import app.analytics.tracking.DeepLinkData
import app.analytics6.StateHolder
import app.auth.AppInfoProvider
import app.deeplink2.DeepLinkHandler
import app.deeplink2.ScreenFactory
import app.deeplink10.DeepLinkManagers
import app.deeplink11.AppOpenTracker
import app.deeplink11.OpenLinkUseCaseHolder
import deeplink.PendingLink
import insider.InsiderEventHandler
import logging.Logger
import ru.belmevo.analytic.domain.HandleOpenLinkUseCase
import ru.belmevo.commoncore.managers.DeepLinkNormalizer
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.data.remoteconfig.model.ServiceId

class MainDeepLinkManager(
    private val mainDeepLinkManagersList: DeepLinkManagers,
    private val appsFlyerManager: AppOpenTracker,
    private val authorizedManager: AppInfoProvider,
    private val deepLinkStorage: DeepLinkData,
    private val screenViewHelper: StateHolder,
    private val deepLinkNormalizer: DeepLinkNormalizer,
    private val insiderAnalytics: InsiderEventHandler,
    private val appOpenLinkHelper: OpenLinkUseCaseHolder,
    private val appLinkRepository: PendingLink,
) : ScreenFactory {

    /**
     * The normalized URL waiting to be opened. handleDeepLinkUri and the Insider callback set it,
     * and consumePendingDeepLink clears it.
     */
    private var pendingDeepLinkUrl: String? = null

    /**
     * Declared as a var so the lambda built in init can find itself in pendingEvents and remove
     * itself.
     */
    private var onDeepLinkOpen: (url: String) -> Unit = {}

    init {
        // When the lambda runs, onDeepLinkOpen holds this same lambda, so it removes itself after
        // the first link. handleDeepLinkUri then replaces the raw URL with its resolved and
        // normalized form, or with null if the parsed Uri is null.
        onDeepLinkOpen = { deepLinkUrl ->
            pendingDeepLinkUrl = deepLinkUrl
            handleDeepLinkUri(Uri.parse(deepLinkUrl))
            insiderAnalytics.pendingEvents.remove(onDeepLinkOpen)
        }
        insiderAnalytics.pendingEvents.add(onDeepLinkOpen)
    }

    override fun create(url: String?): NavigationCommand? {
        // A null url gives a null command.
        val fixedUrl = url ?: return null
        // If a handler or the normalizer throws UnsupportedOperationException, the error is logged
        // and the result is null. Other exceptions propagate to the caller.
        val updatedUrl = try {
            var appliedHandlersUrl: String = fixedUrl
            getDeepLinkHandlers().forEach { deepLinkManager ->
                appliedHandlersUrl = deepLinkManager.resolveUrl(appliedHandlersUrl)
            }
            deepLinkNormalizer.normalize(appliedHandlersUrl)
        } catch (e: UnsupportedOperationException) {
            Logger.error(e)
            return null
        }
        // Passes isCreateScreen as true; consumePendingDeepLink passes false.
        return buildScreen(updatedUrl, true)
    }

    /**
     * The list is rebuilt on every call, so changes to the feature toggles take effect on the next
     * URL.
     */
    private fun getDeepLinkHandlers(): ArrayList<DeepLinkHandler> {
        val sm = mainDeepLinkManagersList.smDeepLinkManagerList.run {
            listOf(
                catalogDeepLinkManager, documentsDeepLinkManager, subscriptionsDeepLinkManager,
                orderingDeepLinkManager, profileDeepLinkManager, storesDeepLinkManager,
                mainModuleDeepLinkManager, webViewServiceDeepLinkManager, chatDeepLinkManager,
                wellaTorDeepLinkManager, cydeRoDeepLinkManager
            )
        }
        // Bribelia, stream and media handlers are always included. Each other service handler
        // needs its feature toggle enabled and, when isAppInfoEnabled is true, its ServiceId
        // enabled as well. Otherwise it becomes null and is dropped.
        val wild = mainDeepLinkManagersList.serviceDeepLinkManagerList.run {
            listOf(
                bribeliaDeepLinkManager,
                streamDeepLinkManager,
                mediaDeepLinkManager,
                if ((!mainFeatureToggle.isAppInfoEnabled || mainFeatureToggle.isServiceEnabled(ServiceId.BDAY)) && mainFeatureToggle.bdayFeatureToggle.enabled) bdayDeepLinkManager else null,
                if ((!mainFeatureToggle.isAppInfoEnabled || mainFeatureToggle.isServiceEnabled(ServiceId.TRACKER)) && mainFeatureToggle.trackerFeatureToggle.enabled) trackerDeepLinkManager else null,
                if ((!mainFeatureToggle.isAppInfoEnabled || mainFeatureToggle.isServiceEnabled(ServiceId.TRAININGS_NATIVE)) && mainFeatureToggle.trainingsFeatureToggle.enabled) trainingsDeeplinkManager else null,
                if ((!mainFeatureToggle.isAppInfoEnabled || mainFeatureToggle.isServiceEnabled(ServiceId.GAME)) && mainFeatureToggle.gameFeatureToggle.enabled) gameDeepLinkManager else null,
                if ((!mainFeatureToggle.isAppInfoEnabled || mainFeatureToggle.isServiceEnabled(ServiceId.RENLATRA)) && mainFeatureToggle.renlatraFeatureToggle.enabled) renlatraDeepLinkManager else null,
                if ((!mainFeatureToggle.isAppInfoEnabled || mainFeatureToggle.isServiceEnabled(ServiceId.BETS)) && mainFeatureToggle.betsFeatureToggle.isEnabled()) betsDeeplinkManager else null
            )
        }
        // Service handlers come before the sm handlers. Their resolveUrl runs first, and when both
        // kinds support a URL, a service handler builds the screen.
        return ArrayList(wild.filterNotNull() + sm)
    }

    fun consumePendingDeepLink(): NavigationCommand? {
        var commands: NavigationCommand? = null
        // The tracker's link is handled while appsFlyerManager.deepLink is still set, so
        // handleDeepLinkUri takes the af_dp branch. The link is then cleared so it is handled only
        // once.
        appsFlyerManager.deepLink?.let { deepLinkUri ->
            handleDeepLinkUri(deepLinkUri)
            appsFlyerManager.deepLink = null
        }
        pendingDeepLinkUrl?.let { deepLinkUrl ->
            commands = buildScreen(deepLinkUrl, false)
            // onHide is called whenever a command is built, except for a Stack whose navCommands
            // list is empty.
            when (val freshCommands = commands) {
                null -> Unit
                is NavigationCommand.Stack -> {
                    if (freshCommands.navCommands.isNotEmpty()) screenViewHelper.onHide()
                }
                else -> screenViewHelper.onHide()
            }
        }
        // The pending link and the Insider callback are dropped even when no command was built, so
        // Insider links that arrive later are ignored.
        pendingDeepLinkUrl = null
        insiderAnalytics.pendingEvents.remove(onDeepLinkOpen)
        return commands
    }

    private fun buildScreen(deepLinkUrl: String, isCreateScreen: Boolean): NavigationCommand? {
        val isSignedIn = authorizedManager.isSignedIn()
        // Returns null when no handler supports the URL.
        return getDeepLinkHandlers().firstOrNull { it.isSupported(deepLinkUrl) }
            ?.createScreen(deepLinkUrl, isSignedIn, isCreateScreen)
    }

    fun handleDeepLinkUri(uri: Uri?) {
        // A null uri gives a null url, which clears any pending link.
        val url = uri?.let {
            var appliedHandlersUrl = uri.toString()
            getDeepLinkHandlers().forEach { deepLinkManager ->
                appliedHandlersUrl = deepLinkManager.resolveUrl(appliedHandlersUrl)
            }
            deepLinkNormalizer.normalize(appliedHandlersUrl)
        }
        // The handlers' resolveUrl and the normalizer run on every call, before either branch
        // below.
        pendingDeepLinkUrl = url

        if (appsFlyerManager.deepLink == null) {
            appLinkRepository.clear()
            deepLinkStorage.handled = false
            deepLinkStorage.uri = uri

            try {
                // The attribution data passed to the open-link use case is always an empty map.
                val attributionDataMap = emptyMap<String, String>()
                val params = HandleOpenLinkUseCase.Params(HandleOpenLinkUseCase.Input.AttributionData(attributionDataMap))
                appOpenLinkHelper.handleOpenLinkUseCase.execute(params)
            } catch (e: Exception) {
                Logger.error(e)
            }
        } else {
            deepLinkStorage.handled = false

            // Дописывает диплинк AppsFlyer к сохранённой ссылке параметром af_dp.
            val newAppsFlyerDeepLink = (uri?.toString().orEmpty()).replace("&", "%26")
            val storageDeepLinkUrl = deepLinkStorage.uri.toString()
            val index = storageDeepLinkUrl.indexOf("&af_dp")
            val endIndex = if (index >= 0) index else null
            val storageDeepLinkClearedUrl = storageDeepLinkUrl.substring(0, endIndex ?: storageDeepLinkUrl.length)
            val storageDeepLinkClearedUri = Uri.parse(storageDeepLinkClearedUrl)
            val hasParams = with (storageDeepLinkClearedUri) {
                isHierarchical && queryParameterNames.isNotEmpty()
            }
            val divider = if (hasParams) "&" else "?"
            deepLinkStorage.uri = Uri.parse("$storageDeepLinkClearedUrl${divider}af_dp=$newAppsFlyerDeepLink")
        }
    }

}

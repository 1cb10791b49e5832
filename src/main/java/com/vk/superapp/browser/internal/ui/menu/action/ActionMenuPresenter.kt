/*
 * Drives a mini-app's action menu. Taps on horizontal and other actions go to MenuCallback, and
 * some are first reported to the analytics bridge. Toggle-style taps also flip a local flag and
 * rebuild the menu. Each rebuild packs the current flags, toggles and recommendations into an
 * AppMenuState, lets ActionsMapper turn it into items, passes each item through the first matching
 * filter and hands the list to menuView. The inner function classes turn a loaded ActionMenuApps
 * result into a title and items, then either store it and rebuild or clear the list on failure,
 * and both outcomes can dismiss the menu.
 */
package com.vk.superapp.browser.internal.ui.menu.action

import com.vk.superapp.bridges.SuperappAnalyticsBridge.ActionMenuClick
import com.vk.superapp.bridges.SuperappAnalyticsBridge.ActionMenuCloseCause
import com.vk.superapp.browser.internal.ui.shortcats.ShortcutPendingData
import app.launch.ActionMenuApps
import app.navigation8.SuperappBridges as SuperappBridgesHolder
import callbacks.MenuCallback
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.browser.menu.ActionMenuListener
import menu.ActionsMapper
import app.browser.menu.AppMenuState
import app.browser.menu.ItemMenuListener
import menu.MenuView
import app.browser.menu.ToggleItem
import app.superapp.miniapp.MiniAppView

/**
 * The host supplies the app, its key and id and the launch step; isEmbedded is passed into
 * AppMenuState as isRecommended, and debugModeOn only seeds isDebugModeOn.
 */
internal class ActionMenuPresenter(
    private val delegate: MiniAppView.Host,
    private val callback: MenuCallback,
    private val isEmbedded: Boolean,
    debugModeOn: Boolean
) : ActionMenuListener {

    private val jobQueue: CompositeDisposable = CompositeDisposable()
    /**
     * A getter, so every use calls delegate.getApp() again rather than keeping one app object.
     */
    private val application get() = delegate.getApp()

    private var menuItemFilters: List<ItemMenuListener> = emptyList()

    /**
     * Each toggle gets a lambda that reads a presenter field when invoked, so later writes such as
     * isDebugModeOn = false are seen without building a new ToggleItem.
     */
    private val debugModeToggle =
        ToggleItem({ isDebugModeOn }, OtherAction.HIDE_DEBUG_MODE, OtherAction.SHOW_DEBUG_MODE)
    private val favoriteToggle =
        ToggleItem(
            { isFavorite },
            HorizontalAction.REMOVE_FROM_FAVORITES,
            HorizontalAction.ADD_TO_FAVORITES
        )
    /**
     * A bound reference evaluates application once, here, so this toggle and deleteAction stay
     * tied to the app object returned at construction, unlike the lambda-based toggles.
     */
    private val allGamesAction: ToggleItem<HorizontalAction> = ToggleItem(
        application::isHtmlGame,
        HorizontalAction.ALL_GAMES,
        HorizontalAction.ALL_SERVICES
    )
    private val notificationsToggle =
        ToggleItem(
            { isNotificationsAllowed },
            OtherAction.DISALLOW_NOTIFICATIONS,
            OtherAction.ALLOW_NOTIFICATIONS
        )
    private val deleteAction: ToggleItem<OtherAction> =
        ToggleItem(application::isHtmlGame, OtherAction.DELETE_GAME, OtherAction.DELETE_MINI_APP)
    private val profileToggle =
        ToggleItem({ isAddedToProfile }, OtherAction.REMOVE_FROM_PROFILE, OtherAction.ADD_TO_PROFILE)

    /**
     * These three flags are nullable, and the lambdas read null as false.
     */
    private val badgesToggle = ToggleItem({ badgesFlag ?: false },
        OtherAction.DISALLOW_BADGES, OtherAction.ALLOW_BADGES)
    private val recommendationToggle = ToggleItem({ recommendationFlag ?: false },
        HorizontalAction.REMOVE_FROM_RECOMMENDATION, HorizontalAction.ADD_TO_RECOMMENDATION)
    private val faveToggle = ToggleItem({ faveFlag ?: false },
        OtherAction.FAVE_REMOVE, OtherAction.FAVE_ADD)

    private val actionsMapper: ActionsMapper = ActionsMapper()

    /**
     * Starts false rather than from the app, unlike the flags below, which are seeded from the app
     * at construction.
     */
    private var isNotificationsAllowed = false
    private var isFavorite: Boolean = application.isFavorite
    private var isAddedToProfile: Boolean = application.isAddedToProfile
    private var isDebugModeOn = debugModeOn
    /**
     * While this is null, updateMenu flips badgesEnabled only if the app reports badge support.
     */
    private var badgesFlag: Boolean? = application.badgesAllowed
    private var recommendationFlag: Boolean? = application.isRecommended
    private var faveFlag: Boolean? = application.isInFaves

    private var badgesEnabled = false
    private var recommendationsLoaded = false
    private var recommendationsTitle: String? = null
    /**
     * Ten placeholders stand in until RecommendationsLoaded replaces them or RecommendationsError
     * sets null; handle ignores taps on them.
     */
    private var recommendations: List<RecommendationItem>? =
        List(10) { RecommendationItem.PlaceholderItem }

    private var recommendationsReady: Boolean = false
    /**
     * Assigned from outside; while it is null, updateMenu returns at once and the hideAll and
     * dismiss calls are skipped.
     */
    var menuView: MenuView? = null

    /**
     * Kotlin runs initializers in source order, so delegate.launch() runs only after every field
     * above holds its starting value.
     */
    init {
        refresh()
    }

    /**
     * Only asks the host to launch, and always returns false.
     */
    override fun refresh(): Boolean {
        delegate.launch()
        return false
    }

    /**
     * Branches that change a shown toggle set the matching flag and call updateMenu, so the
     * rebuilt menu offers the opposite action; the rest hand off to the callback, some after
     * reporting the click.
     */
    override fun onHorizontalAction(action: HorizontalAction) {
        when (action) {
            HorizontalAction.SHARE -> {
                val cause = ActionMenuCloseCause.SHARE
                val url = delegate.getKey()
                callback.share(url)
            }
            // The flag is set right after the callback, and favoriteToggle reads it during the
            // rebuild that follows.
            HorizontalAction.ADD_TO_FAVORITES -> {
                trackClick(ActionMenuClick.ADD_TO_FAVORITES)
                callback.addToFavorites()
                isFavorite = true
                updateMenu()
            }
            // Mirrors ADD_TO_FAVORITES; the true argument goes straight to the callback.
            HorizontalAction.REMOVE_FROM_FAVORITES -> {
                val cause = ActionMenuCloseCause.REMOVE_FROM_FAVORITES
                callback.removeFromFavorites(true)
                isFavorite = false
                updateMenu()
            }
            HorizontalAction.HOME -> {
                val cause = ActionMenuCloseCause.ADD_TO_HOME_SCREEN
                callback.addToHomeScreen(ShortcutPendingData.ShortcutSource.ACTION_MENU)
            }
            HorizontalAction.ALL_SERVICES -> {
                val cause = ActionMenuCloseCause.ALL_APPS
                callback.openAllServices()
            }
            HorizontalAction.ALL_GAMES -> {
                val cause = ActionMenuCloseCause.ALL_APPS
                callback.openAllGames()
            }
            // Neither recommendation branch changes recommendationFlag or calls updateMenu, so
            // recommendationToggle keeps its current state.
            HorizontalAction.REMOVE_FROM_RECOMMENDATION -> {
                trackClick(ActionMenuClick.REMOVE_FROM_RECOMMENDATIONS)
                val miniAppId = delegate.getAppId()
                callback.removeFromRecommendations(miniAppId, false)
            }
            HorizontalAction.ADD_TO_RECOMMENDATION -> {
                trackClick(ActionMenuClick.ADD_TO_RECOMMENDATIONS)
                callback.addToRecommendations()
            }
        }
    }

    /**
     * Same pattern as onHorizontalAction: notification, badge and debug branches flip a flag and
     * rebuild, and the others only call the callback.
     */
    override fun onOtherAction(action: OtherAction) {
        when (action) {
            OtherAction.COPY -> {
                val cause = ActionMenuCloseCause.COPY
                val url = delegate.getKey()
                callback.copyToClipboard(url)
            }
            OtherAction.ALLOW_NOTIFICATIONS -> {
                trackClick(ActionMenuClick.ENABLE_NOTIFICATIONS)
                callback.allowNotifications()
                isNotificationsAllowed = true
                updateMenu()
            }
            OtherAction.DISALLOW_NOTIFICATIONS -> {
                trackClick(ActionMenuClick.DISABLE_NOTIFICATIONS)
                callback.disallowNotifications()
                isNotificationsAllowed = false
                updateMenu()
            }
            // Setting badgesFlag makes it non-null, so from then on the badgesEnabled flip in
            // updateMenu runs even if the app lacks badge support.
            OtherAction.ALLOW_BADGES -> {
                trackClick(ActionMenuClick.ENABLE_BADGES)
                callback.setBadgesAllowed(true)
                badgesFlag = true
                updateMenu()
            }
            OtherAction.DISALLOW_BADGES -> {
                trackClick(ActionMenuClick.DISABLE_BADGES)
                callback.setBadgesAllowed(false)
                badgesFlag = false
                updateMenu()
            }
            OtherAction.REPORT -> {
                val cause = ActionMenuCloseCause.REPORT
                callback.openReport()
            }
            OtherAction.CLEAR_CACHE -> {
                val cause = ActionMenuCloseCause.CLEAR_CACHE
                callback.clearCache()
            }
            OtherAction.DELETE_MINI_APP -> {
                val cause = ActionMenuCloseCause.DELETE
                callback.deleteApp()
            }
            OtherAction.DELETE_GAME -> {
                val cause = ActionMenuCloseCause.DELETE
                callback.deleteApp()
            }
            // The menu view is hidden before the debug tools change, then the flag flips and the
            // list is rebuilt; SHOW_DEBUG_MODE follows the same order.
            OtherAction.HIDE_DEBUG_MODE -> {
                trackClick(ActionMenuClick.HIDE_DEBUG_MENU)
                menuView?.hideAll()
                callback.hideDebugTools()
                isDebugModeOn = false
                updateMenu()
            }
            OtherAction.FAVE_ADD -> {
                val cause = ActionMenuCloseCause.FAVE_ADD
                callback.addToFaves()
            }
            OtherAction.FAVE_REMOVE -> {
                val cause = ActionMenuCloseCause.FAVE_REMOVE
                callback.removeFromFaves()
            }
            OtherAction.SHOW_DEBUG_MODE -> {
                trackClick(ActionMenuClick.SHOW_DEBUG_MENU)
                menuView?.hideAll()
                callback.showDebugTools()
                isDebugModeOn = true
                updateMenu()
            }
            // Only the add branch hides the menu, and neither profile branch changes
            // isAddedToProfile, so profileToggle keeps reading the value seeded at construction.
            OtherAction.ADD_TO_PROFILE -> {
                menuView?.hideAll()
                callback.addToProfile()
            }
            OtherAction.REMOVE_FROM_PROFILE -> {
                callback.removeFromProfile()
            }
            OtherAction.HOME -> {
                val cause = ActionMenuCloseCause.ADD_TO_HOME_SCREEN
                callback.addToHomeScreen(ShortcutPendingData.ShortcutSource.ACTION_MENU)
            }
        }
    }

    /**
     * Reads the analytics bridge from the holder on each call instead of storing it.
     */
    private fun trackClick(click: ActionMenuClick) {
        val bridge = SuperappBridgesHolder.superappAnalytics
        bridge.reportActionMenuClick(click)
    }

    /**
     * A tapped recommendation opens its app through the callback; a placeholder does nothing.
     */
    fun handle(item: RecommendationItem) {
        if (item is RecommendationItem.Recommendation) {
            callback.openApp(item.webApp)
        }
    }

    /**
     * Rebuilds the whole item list from current state. It runs after every flag change and when
     * recommendations arrive or fail.
     */
    private fun updateMenu() {
        val menuView = menuView ?: return
        // The catalog screen is optional and may be missing from the build
        val isCatalogAvailable = try {
            // Looked up by name on every rebuild; when the class is absent, shortcutToggle is
            // passed as null, so the mapper gets no all-games or all-services toggle.
            Class.forName("com.vk.superapp.apps.SuperappCatalogActivity")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
        // State is passed as is: recommendationsLoaded goes into isAddedToFavorites, badgesEnabled
        // into both isInstalled and isPinned, and isEmbedded into isRecommended.
        val menuState = AppMenuState(
            app = application,
            isAddedToFavorites = recommendationsLoaded,
            isInstalled = badgesEnabled,
            isPinned = badgesEnabled,
            isRecommended = isEmbedded,
            recommendations = recommendations,
            source = recommendationsTitle,
            debugItemToggle = debugModeToggle,
            favoritesToggle = favoriteToggle,
            shortcutToggle = if (isCatalogAvailable) allGamesAction else null,
            notificationsToggle = notificationsToggle,
            deleteToggle = deleteAction,
            addToProfileToggle = profileToggle,
            badgesToggle = badgesToggle,
            recommendedToggle = recommendationToggle,
            faveToggle = faveToggle
        )

        // Each mapped action goes through the first filter whose isApplicable accepts it; with no
        // match, or with the empty default filter list, the action stays unchanged.
        val newItems = actionsMapper.map(menuState).map { action ->
            menuItemFilters.firstOrNull { it.isApplicable(action) }?.transform(action) ?: action
        }.toMutableList()

        // Takes effect on the next menu update
        if (application.isBadgesSupported || badgesFlag != null) {
            // Starting from false with nothing loaded, this gives true and stays true while
            // recommendationsLoaded is false. Once recommendations are loaded, it becomes
            // !badgesEnabled, so true turns to false and false to true on each rebuild.
            badgesEnabled = !badgesEnabled || !recommendationsLoaded
        }

        menuView.setItems(newItems)
    }

    /**
     * Wraps each app in a Recommendation and pairs the list with the title; for example, three
     * apps give the title paired with three Recommendation items in the same order.
     */
    private inner class RecommendationsToPair : (ActionMenuApps) -> Pair<String, List<RecommendationItem>> {
        override fun invoke(result: ActionMenuApps): Pair<String, List<RecommendationItem>> {
            val recommendationItems = result.apps.map(RecommendationItem::Recommendation)
            return result.title to recommendationItems
        }
    }

    /**
     * All four fields are written before updateMenu, so the rebuild sees the new title and items.
     */
    private inner class RecommendationsLoaded : (Pair<String, List<RecommendationItem>>) -> Unit {
        override fun invoke(result: Pair<String, List<RecommendationItem>>) {
            val (title, recommendationItems) = result
            recommendationsLoaded = true
            recommendationsTitle = title
            recommendations = recommendationItems
            recommendationsReady = true

            updateMenu()

            // An empty result still rebuilds the menu first and only then dismisses it.
            if (recommendationItems.isEmpty()) {
                menuView?.dismiss()
            }
        }
    }

    /**
     * On failure the placeholders are replaced by null and the title is cleared before the
     * rebuild, while recommendationsLoaded keeps its previous value; the menu is then dismissed
     * whatever it showed.
     */
    private inner class RecommendationsError : (Throwable) -> Unit {
        override fun invoke(e: Throwable) {
            recommendations = null
            recommendationsTitle = null
            updateMenu()

            menuView?.dismiss()
        }
    }
}

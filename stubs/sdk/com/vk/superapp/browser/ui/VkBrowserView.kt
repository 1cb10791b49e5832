// Stands in for the VK super-app kit's mini-app browser view (com.vk.superapp.browser.ui.VkBrowserView, not served):
// what the tree's browser callbacks read from it. Only the type: the kit's view is not in the tree, and none is ever
// made here.
package com.vk.superapp.browser.ui

import android.app.Dialog
import android.content.Context
import android.view.View
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.dialog.AppDialog
import com.vk.superapp.api.dto.app.WebSubscriptionInfo
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import app.superapp.miniapp.MiniAppView
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.bridges.js.features.OrderFeature
import com.vk.superapp.browser.internal.utils.analytics.VkAppsAnalytics
import org.json.JSONObject

abstract class VkBrowserView {
    abstract val context: Context

    /** The page's bridge; the compiled callers name it [c], [jsBridge], [jsBrowser] and [jsBrowserView]. */
    abstract val c: JsVkBrowserCoreBridge
    val jsBridge: JsVkBrowserCoreBridge get() = c
    val jsBrowser: JsVkBrowserCoreBridge get() = c
    val jsBrowserView: JsVkBrowserCoreBridge get() = c

    /** Whether the page's debug console (eruda) is on, and may be shown ([consoleEnabled]); the view's root and overlay,
     *  which hold the console's button. Off, and no views, unless a view says otherwise. */
    open fun isErudaEnabled(): Boolean = false
    open val consoleEnabled: Boolean get() = false
    open val rootView: View? get() = null
    open val overlayView: View? get() = null

    /** The host's bridge (its share analytics); a host with no analytics of its own. */
    open fun hostBridge(): VkBrowserHostBridge = VkBrowserHostBridge()

    /** The host screen's callbacks (R8 name [b]; a [VkBrowserFragment.a_2] when a fragment hosts the view). */
    abstract val b: Any?

    /** The view's context under its R8 name. */
    val a: Context get() = context

    /** The running app's presenter ([d]) and the menu's state ([z]) under their R8 names. */
    abstract val d: Presenter
    abstract val z: MenuState

    /** Confirms the order [orderId] of app [appId] with the auto-buy [status] and the order's [confirmHash] (R8 name). */
    abstract fun z(orderId: Int, appId: Long, status: com.vk.superapp.api.dto.app.AutoBuyStatus, confirmHash: String)

    /** A subscription box the page asked for while none could be shown: shown once the view can. */
    abstract var subscriptionBoxOpen: Boolean
    abstract var pendingSubscriptionInfo: WebSubscriptionInfo?
    abstract var pendingMethodType: JsApiMethodType?

    /** Asks the server for the order [orderInfo] of [application] while [dialog] shows progress. */
    abstract fun requestOrderInfo(dialog: AppDialog, application: WebApiApplication, orderInfo: OrderFeature.OrderInfo)

    /** The page's subscriptions (R8 name [v]). */
    abstract val v: CompositeDisposable
    val disposables: CompositeDisposable get() = v

    /** Actions run once the page is back ([J]); goods orders answered, by request ([I]); the order id last made ([H]) (R8 names). */
    abstract val J: MutableList<() -> Unit>
    abstract val I: MutableMap<Int, Boolean>
    abstract var H: Int?

    /** Closes the app ([G]); asks to turn the app's notifications on ([D1]); adds the app to favourites ([j]) (R8 names). */
    abstract fun G(animated: Boolean)
    abstract fun D1()

    /** Turns the app's notifications on once the user allowed them (R8 name). */
    abstract fun h()
    abstract fun j()

    /** The VK Connect screen shown before the app when it has one, and whether the app waits for its first API call. */
    abstract val connectHelper: ConnectHelper?
    abstract var waitLoadingFirstApi: Boolean

    abstract fun getSuccessResult(): JSONObject
    abstract fun setProgressDialog(dialog: Dialog?)
    abstract fun refresh()
    abstract fun handleStringAction(action: String, silent: Boolean)

    /** The running app's menu, its info and the page's error sink. */
    abstract val menuController: MenuController
    abstract val appInfo: AppInfo
    abstract val browserContext: BrowserContext

    /** The running app's presenter. */
    abstract val host: MiniAppView.Host

    /** A flag of the view's (R8 name) the order callbacks clear when an order sheet closes. */
    abstract var t: Boolean

    /** The dialogs already shown, by key, and the view holding the page. */
    abstract val shownDialogs: MutableMap<Int, Boolean>
    abstract val contentView: View?

    /** Loads the goods order [key] while [dialog] shows progress. */
    abstract fun loadGoodsOrder(dialog: AppDialog, key: Int)

    /** Subscribes the user to [application]'s subscription and answers the page's [methodType] call. */
    abstract fun subscribe(methodType: JsApiMethodType, application: WebApiApplication, subscriptionInfo: WebSubscriptionInfo): Any?

    /** Opens [app] (at [url] when given) in this browser. */
    abstract fun openApp(app: WebApiApplication, url: String?)

    /** The running app's presenter (R8 names): [P] the app, [b] whether it is a game, [c] its analytics. */
    companion object {
        /** The view's success answer ([a]); loads goods order [requestId] again while [dialog] shows progress ([c]) (R8 names). */
        @JvmStatic
        fun a(view: VkBrowserView): JSONObject = view.getSuccessResult()

        @JvmStatic
        fun c(view: VkBrowserView, dialog: AppDialog, requestId: Int) = view.loadGoodsOrder(dialog, requestId)
    }

    interface Presenter {
        fun P(): WebApiApplication
        fun b(): Boolean
        fun c(): VkAppsAnalytics?
        fun getView(): PresenterView

        /** The app as its menu shows it (R8 name). */
        fun b0(): WebApiApplication?
    }

    interface ConnectHelper {
        val connectView: View
        val analyticsHolder: AnalyticsHolder
    }

    interface AnalyticsHolder {
        fun getAnalytics(): VkAppsAnalytics?
    }

    interface PresenterView {
        /** Told the page's view was shown (R8 name). */
        fun g3()
    }

    /** The menu's state (R8 names): [f] notifications on or off, [c] the app in the user's list. */
    interface MenuState {
        fun f(enabled: Boolean)
        fun c(value: Boolean)
        fun setRecommended(value: Boolean)
    }

    interface MenuController {
        fun setTitle(title: String)
        fun setFavorite(favorite: Boolean)
        fun setNotifications(enabled: Boolean)
        fun setShare(enabled: Boolean)
        fun setReport(enabled: Boolean)
    }

    interface AppInfo {
        var application: WebApiApplication?
        val isGame: Boolean
    }

    interface BrowserContext {
        fun onError(error: Throwable)
    }
}

/*
 * Answers the mini-app view's host queries from a MiniAppState and builds analytics objects once,
 * at construction, when the launch route is an app. Most getters read straight through to the
 * state, so changes made there (for example by setApp) show up in later calls. resume starts a
 * 30-second timer that later marks the presenter as updating, and buildParams turns a JSON params
 * object into a query-string tail.
 */
package com.vk.superapp.browser.internal.delegates.presenters

import app.superapp.access.UrlFragment
import com.vk.superapp.SuperappBrowserCore
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.browser.internal.commands.controller.VkUiCommandsController
import com.vk.superapp.browser.internal.utils.analytics.MiniAppEntryPoint
import com.vk.superapp.browser.internal.utils.analytics.VkAppsAnalytics
import com.vk.superapp.core.utils.WebLogger
import com.vk.superapp.navigation.VkBridgeAnalytics
import com.vk.superapp.navigation.VkBrowserAnalytics
import app.flow.MiniAppRoute
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.functions.Consumer
import app.launch.presenter.MiniAppState
import app.launch.presenter.WebAppLaunchProvider
import app.superapp.miniapp.MiniAppView
import schedulers.SchedulersProvider
import app.statusbar.StatusBarController
import java.net.URLEncoder
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

internal open class VkUiPresenter(
    private val view: MiniAppView,
    val dataProvider: MiniAppState
) : MiniAppView.Host {

    /**
     * Public so callers can set it; it backs isAttached() and is reset by clearState().
     */
    var handled: Boolean = false

    override fun isAttached(): Boolean = handled

    private var commandsController: VkUiCommandsController? = null
    override fun getCommandsController(): VkUiCommandsController? = commandsController
    override fun setCommandsController(controller: VkUiCommandsController?) {
        commandsController = controller
    }
    private var timerObserver: Disposable? = null
    private var appsAnalytics: VkAppsAnalytics? = null
    private var bridgeAnalytics: VkBridgeAnalytics? = null
    private var browserAnalytics: VkBrowserAnalytics? = null
    override fun getBridgeAnalytics(): VkBridgeAnalytics? = bridgeAnalytics
    override fun getBrowserAnalytics(): VkBrowserAnalytics? = browserAnalytics
    private var callback: StatusBarController? = null

    val analyticsEntries = arrayListOf<Any>()
    var isUpdating = false
    /**
     * Set by pause(); the isFinished() method below does not read it and derives its answer from
     * the application instead.
     */
    @JvmField var isFinished: Boolean = false
    private val enabled = true
    private var suspended = false

    override
    fun setVisible(visible: Boolean) {
        suspended = visible
    }

    /**
     * Only an app route gets analytics; for any other route the analytics fields stay null.
     */
    init {
        when (val data = dataProvider.data) {
            is MiniAppRoute.App -> initAnalytics(data)
            else -> Unit
        }
    }

    /**
     * True while the app is authorized, or when the application exists, is closed and was
     * preloaded; with no application both sides are false.
     */
    override fun isInitialized() = isAuthorized() || runningApp?.let { it.isClosed && it.isPreloaded } ?: false

    override fun isAuthorized(): Boolean {
        return dataProvider.application != null && dataProvider.application?.isClosed == false
    }

    /**
     * Shows the view's spinner and always reports not loaded; reading startTime has no effect on
     * the result.
     */
    override fun isLoaded(): Boolean {
        val view = getView()
        startTime
        view.showSpinner()
        return false
    }

    override fun isLoading() = enabled

    /**
     * Acts only when the current application is present and open and the state is a
     * WebAppLaunchProvider: it replaces the route with a copy that carries the new app and keeps
     * every other field. Otherwise the call does nothing.
     */
    override fun setApp(app: WebApiApplication) {
        if (isAuthorized()) {
            val dataProvider = dataProvider
            when (dataProvider) {
                is WebAppLaunchProvider -> {
                    val appData = dataProvider.appData
                    dataProvider.appData = MiniAppRoute.App(
                        app,
                        appData.urlToLoad,
                        appData.source,
                        appData.dialogId,
                        appData.originalUrl,
                        appData.entryPoint,
                        appData.measuringSessionId
                    )
                }

                else -> Unit
            }
        }
    }

    /**
     * Creates the app analytics and records it, followed by the browser cache, in the list that
     * getScopes() hands out.
     */
    fun initAnalytics(data: MiniAppRoute.App) {

        data.app.let { app ->
            appsAnalytics = VkAppsAnalytics(
                app.appId(),
                app.vkRunId(),
                data.source,
                app.trackCode(),
                data.urlToLoad,
                data.dialogId
            ).also { analytics ->
                analyticsEntries.add(analytics)
                analyticsEntries.add(SuperappBrowserCore.getBrowserCache())
            }
        }

        // In debug mode the bridge and browser analytics stay null, so their getters return null.
        if (!SuperappBrowserCore.debugMode) {
            bridgeAnalytics = VkBridgeAnalytics(data.app, data.dialogId)
            browserAnalytics = VkBrowserAnalytics(data.app)
        }
    }

    override fun launch() {
    }

    override fun close() {
    }

    override fun reset() {
    }

    /**
     * Each call clears isUpdating and starts a fresh 30-second timer that sets it back to true on
     * the main thread; a timer error is only logged.
     */
    override fun resume() {
        isUpdating = false
        timerObserver = Completable.timer(30L, TimeUnit.SECONDS)
            .observeOn(SchedulersProvider.mainThread())
            .subscribe(
                Action { isUpdating = true },
                Consumer<Throwable> { WebLogger.d(it) }
            )
    }

    override fun pause() {
        isFinished = true
    }

    override fun getAppId(): String = view.appId

    override fun getHeaders(): Map<String, String> = dataProvider.headers

    override fun getKey(): String = dataProvider.url

    /**
     * A null url still replaces the launch params with UrlFragment(null), but only a non-null url
     * is copied through the view.
     */
    override fun setUrl(url: String?) {
        dataProvider.appState = UrlFragment(url)
        url?.let { view.copyText(it) }
    }

    override fun getView(): MiniAppView {
        return view
    }

    override fun getLaunchParams(): UrlFragment = dataProvider.appState

    override fun getScopes(): ArrayList<Any> = analyticsEntries

    override fun isRunning(): Boolean = dataProvider.isReady()

    override fun getEntryPoint(): MiniAppEntryPoint = dataProvider.entryPoint

    override fun getOwnerId(): Long? = dataProvider.launchId

    override fun getTitle(): String? {
            dataProvider.application
            dataProvider.accessToken
            SuperappBrowserCore.settings
            throw NullPointerException()
        }

    override fun getRunningApp(): WebApiApplication? = dataProvider.application

    override fun getAnalytics(): VkAppsAnalytics? = appsAnalytics

    override fun getStartTime(): Long = dataProvider.startTime

    override fun getBridgeHandler(): StatusBarController? = callback

    override fun isActive(): Boolean {
        return dataProvider.isFavorite
    }

    override fun isDestroyed(): Boolean {
        return dataProvider.isPaused
    }

    /**
     * The || short-circuits, so getApp(), which throws when the application is null, is only
     * reached after isAuthorized() has seen a non-null, open application.
     */
    override fun isFinished(): Boolean {
        return !isAuthorized() || app.isClosed
    }

    override fun clearState() {
        handled = false
    }

    override fun getApp(): WebApiApplication = dataProvider.application ?: throw IllegalStateException("Application is null!")

    /**
     * Returns an empty string when there is no params object. Otherwise each key becomes
     * &key=value with the value URL-encoded, in the JSON object's key order: for example
     * {"params":{"q":"a b","n":5}} gives &q=a%20b&n=5.
     */
    override fun buildParams(jsonObject: JSONObject): String {
        var builder = ""
        jsonObject.optJSONObject("params")?.let { params ->
            params.keys().forEach { key ->
                try {
                    val value: String = params.get(key).toString()
                    // URLEncoder writes spaces as +, so they are turned into %20; a literal + in
                    // the value is already encoded as %2B and is untouched.
                    builder += "&$key=" + URLEncoder.encode(
                        value,
                        "utf-8"
                    ).replace("+", "%20")
                } catch (e: JSONException) {
                }
            }
        }
        return builder
    }

    override fun setBridgeHandler(callback: StatusBarController?) {
        this.callback = callback
    }
}

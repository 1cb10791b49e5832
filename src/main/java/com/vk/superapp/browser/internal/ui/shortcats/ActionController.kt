/*
 * Fetches an "add action" suggestion for the running mini app, shows the matching UI, and reports
 * the outcome back to the web page through the JS browser. fallbackToAddShortcut requests the
 * suggestion. SuggestionHandler stores it and either shows it at once or, if the controller is not
 * resumed, defers it to onResume. The add-to-home-screen path goes from showAddShortcutDialog to
 * ShortcutDialogCallback.onHide to requestShortcutCreation, and the next onResume checks whether
 * the shortcut was pinned. pendingSuggestion and pendingShortcut are the shared state that links
 * these steps, and onResume clears them after it reports a pin result.
 */
package com.vk.superapp.browser.internal.ui.shortcats

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.widget.TextView
import androidx.core.graphics.drawable.IconCompat
import superappbridges.superappApi
import app.bridges.superappShortcutBridge
import app.bridges.superappUiRouterBridge
import app.browser.orders.ActivityProvider
import app.jsbridge.ActivationTimer
import app.superapp.miniapp.MiniAppView
import app.webdata.WebAppBottomSheet
import com.vk.core.snackbar.VkSnackbar
import com.vk.core.ui.floating_view.FloatingViewGesturesHelper
import com.vk.core.util.Screen
import com.vk.superapp.api.dto.app.AppLifecycleEvent
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.internal.requests.app.AddActionSuggestion
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.core.utils.WebLogger
import com.vk.superapp.js.bridge.events.EventNames
import errors.ShortcutErrorFactory
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlin.math.max
import kz.belmevo.android.app.R
import launcher.ShortcutsManager
import shortcuts.ShortcutPinChecker
import shortcuts.SuggestionSheetCallback
import shortcuts.WebAppShortcutInfo
import superapp.browser.bridge.JsBrowserView
import vk.bridge.messages.CompareList
import vk.bridge.messages.CurrencyBalance
import vk.bridge.messages.RecommendResponse

internal class ActionController(
    private val view: ActivityProvider,
    val presenter: MiniAppView.Host,
    val browser: JsBrowserView,
) {

    /**
     * Restarted on every onResume.
     */
    private val activationTimer = ActivationTimer()
    /**
     * Set once any suggestion UI has been handled, and checked by showSuggestionUi so that at most
     * one suggestion UI is shown by this controller.
     */
    private var isDialogShown = false
    private var isResumed = false
    /**
     * True when a suggestion arrived before onResume; onResume then shows it and resets the flag.
     */
    private var pendingOnStart = false
    /**
     * The suggestion last received from the server, or the synthetic ADD_TO_MAIN_SCREEN one built
     * by requestShortcutCreation; while it is non-null, no new suggestion is fetched.
     */
    private var pendingSuggestion: AddActionSuggestion? = null
    /**
     * Id and source of the shortcut whose pin request is in flight; it is read and cleared on the
     * next onResume.
     */
    private var pendingShortcut: ShortcutPendingData? = null
    private var snackbar: VkSnackbar? = null
    /**
     * Assigned by SubscriptionBinder when the suggestion request is subscribed, so later calls to
     * fallbackToAddShortcut return early instead of sending a second request.
     */
    private var subscription: Disposable? = null

    fun checkPendingSuggestion() {
        ThreadUtils.b {
            fallbackToAddShortcut()
        }
    }

    /**
     * Does nothing when there is no running app; otherwise it fetches a suggestion unless the
     * running app's flags rule that out.
     */
    internal fun ensureShortcutAvailable() {
        ThreadUtils.b {
            when (val app = presenter.getRunningApp()) {
                null -> Unit
                else -> if (!(app.c() && !app.q)) fallbackToAddShortcut()
            }
        }
    }

    /**
     * The deferred suggestion is shown before the pin result is handled. With RECOMMEND, the
     * Recommend event is sent on every resume, because that branch leaves pendingSuggestion set.
     */
    internal fun onResume() {
        isResumed = true
        activationTimer.start()

        if (pendingOnStart) {
            pendingOnStart = false
            // The stored suggestion's a flag must still be true, and it is re-checked against
            // shouldShowSuggestion because conditions such as an existing pin may have changed
            // while paused.
            if (pendingSuggestion?.a == true && shouldShowSuggestion()) {
                showSuggestionUi(AppLifecycleEvent.ON_START)
            }
        }

        when (pendingSuggestion?.d) {
            AddActionSuggestion.Action.RECOMMEND -> browser.sendEvent(
                EventNames.Recommend, RecommendResponse(
                    RecommendResponse.RecommendResponseData(
                        presenter.getApp().e() == true
                    )
                )
            )
            // Reached after requestShortcutCreation has set the synthetic suggestion; it only acts
            // when a pending shortcut id exists.
            AddActionSuggestion.Action.ADD_TO_MAIN_SCREEN -> {
                pendingShortcut?.a?.let {
                    val activity = view.getActivity()
                    // A missing activity or context counts as not pinned. The id created in
                    // requestShortcutCreation is passed so the check matches this specific pin
                    // request.
                    val isPinned =
                        activity?.applicationContext?.let { context ->
                            ShortcutPinChecker.isWebAppPinned(
                                presenter.getAppId(),
                                context,
                                pendingShortcut!!.a
                            )
                        } == true

                    if (isPinned) {
                        // The analytics flag is true only for dialog-initiated requests (REQUEST),
                        // and false for BRIDGE ones.
                        presenter.getBrowserAnalytics()?.trackShortcutAdded(
                            pendingShortcut?.b == ShortcutPendingData.ShortcutSource.REQUEST
                        )
                        browser.sendEvent(EventNames.AddToHomeScreen, CompareList(CompareList.Builder()))
                    } else {
                        browser.subscribeWithCallback(
                            EventNames.AddToHomeScreen,
                            CurrencyBalance(
                                ShortcutErrorFactory.createDefaultError(
                                    EventNames.AddToHomeScreen,
                                    browser
                                ), 1
                            )
                        )
                    }
                    // Both are cleared only on this branch, so the next resume does not report the
                    // same pin result twice.
                    pendingShortcut = null
                    pendingSuggestion = null
                }
            }
            else -> Unit
        }
    }

    /**
     * Both guards must be passed: no stored suggestion and no earlier subscription. Success goes
     * to SuggestionHandler, and errors are only logged.
     */
    private fun fallbackToAddShortcut() {
        if (pendingSuggestion != null) return
        if (subscription != null) return
        superappApi.sendGetActionSuggestion(presenter.getAppId(), presenter.getLaunchRef())
            .doOnSubscribe(SubscriptionBinder(this))
            .subscribe(SuggestionHandler(this), SuggestionLogErrorFunction(WebLogger))
    }

    /**
     * Builds the confirmation sheet, with game or app wording chosen by isHtmlGame, and passes
     * source to the callback so the later creation step knows who asked.
     */
    private fun showAddShortcutDialog(
        activity: Activity,
        source: ShortcutPendingData.ShortcutSource
    ) {
        val title = if (presenter.isHtmlGame())
            activity.getString(
                R.string.vk_apps_add_game_to_home_screen_shortcut_title,
                presenter.getRunningApp()?.title
            )
        else
            activity.getString(
                R.string.vk_apps_add_app_to_home_screen_shortcut_title,
                presenter.getRunningApp()?.title
            )
        val subtitle = if (presenter.isHtmlGame())
            activity.getString(R.string.vk_apps_add_game_to_home_screen_shortcut_subtitle)
        else
            activity.getString(R.string.vk_apps_add_app_to_home_screen_shortcut_subtitle)
        // The icon URL is taken at Screen.b(72) from the running app and falls back to an empty
        // string when the app or icon is missing.
        val url = presenter.getRunningApp()?.c
            ?.a(Screen.b(72))
            ?.a
            ?: ""
        val params = SuperappUiRouterBridge.a_2.d_2(url, title, subtitle)
        val bridge = superappUiRouterBridge
        (bridge as StackSuperrappUiRouter<*>).h(params, ShortcutDialogCallback(source, this))
    }

    /**
     * Returns without action when there is no activity. The shortcut info is built on the io
     * scheduler and the result is handled on the main thread, and the subscription is tied to the
     * view's disposables.
     */
    fun requestShortcutCreation(source: ShortcutPendingData.ShortcutSource) {
        val activity = view.getActivity() ?: return
        val app = presenter.getApp()
        val disposables = view.getView().disposables
        val observer = Single.fromCallable(ShortcutInfoCallable(app, activity))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ info ->
                pendingSuggestion = AddActionSuggestion(
                    false, false, 0L, AddActionSuggestion.Action.ADD_TO_MAIN_SCREEN, ""
                )
                // A fresh UUID per request keeps the shortcut id distinct; for example, it becomes
                // "web_app_<app id>_<uuid>" in the call below.
                pendingShortcut = ShortcutPendingData(UUID.randomUUID().toString(), source)
                superappShortcutBridge.subscribeToPinResult(
                    activity,
                    info,
                    "web_app_${info.app.a}_${pendingShortcut?.a}"
                )
            }, WebLogger::e)
        disposables.add(observer)
    }

    /**
     * onAction runs only when no UI was handled: no activity, a UI already shown, no suggestion,
     * or a recommendation the running app already has marked.
     */
    private fun showSuggestionUi(event: AppLifecycleEvent, onAction: (() -> Unit)? = null) {
        val activity = view.getActivity()
        if (activity != null && !isDialogShown && pendingSuggestion != null) {
            val isRecommendation = pendingSuggestion?.d == AddActionSuggestion.Action.RECOMMEND ||
                pendingSuggestion?.d == AddActionSuggestion.Action.RECOMMENDATION_FROM_NOTIFICATION

            // Recommendations are not offered again when the running app already has them marked
            if (!(isRecommendation && presenter.getRunningApp()?.T == true && presenter.getRunningApp()?.T != null)) {
                when (pendingSuggestion?.d) {
                    AddActionSuggestion.Action.RECOMMEND -> {
                        // At ON_START the recommendation sheet is skipped if the view already has
                        // a dialog open; other events always show it.
                        if (event != AppLifecycleEvent.ON_START || !presenter.getView().isDialogOpened()) {
                            val title = activity.getString(R.string.vk_apps_recommendation_dialog_title)
                            val subtitle =
                                activity.getString(R.string.vk_apps_recommendation_dialog_subtitle)
                            val params = SuperappUiRouterBridge.a_2.g_2(title, subtitle)
                            (superappUiRouterBridge as StackSuperrappUiRouter<*>).h(
                                params,
                                SuggestionSheetCallback(this)
                            )
                        }
                    }
                    AddActionSuggestion.Action.ADD_TO_MAIN_SCREEN -> {
                        showAddShortcutDialog(activity, ShortcutPendingData.ShortcutSource.REQUEST)
                    }
                    AddActionSuggestion.Action.RECOMMENDATION_FROM_NOTIFICATION -> {
                        // The snackbar is shown only when the suggestion carries request text,
                        // which becomes the title of the inflated layout.
                        val requestText = pendingSuggestion?.e
                        if (pendingSuggestion != null && requestText != null) {
                            val snackbarLayout = activity.layoutInflater.inflate(
                                R.layout.vk_recommendation_request_snackbar, null,
                            )
                            snackbarLayout?.run { findViewById<TextView>(R.id.tv_title).text = requestText }
                            val margin = Screen.b(8)
                            val shownSnackbar = VkSnackbar(
                                activity,
                                VkSnackbar.j_2(null, null),
                                VkSnackbar.h_2(false, false, true),
                                VkSnackbar.e_2(margin, margin, VkSnackbar.q, VkSnackbar.r, VkSnackbar.s),
                                VkSnackbar.i_2(snackbarLayout),
                                VkSnackbar.g_2(),
                                VkSnackbar.d_2(null),
                                VkSnackbar.b_2(null, null, null),
                                VkSnackbar.c_2(
                                    FloatingViewGesturesHelper.SwipeDirection.VerticalBottom,
                                    3,
                                    SHORTCUT_TIMEOUT_MS,
                                    0.7f,
                                    VkSnackbar.f_2()
                                )
                            )
                            shownSnackbar.n = null
                            // The window is held weakly, so the snackbar does not keep the
                            // activity's window alive.
                            shownSnackbar.k = WeakReference(activity.window)
                            shownSnackbar.d()
                            // Kept so the controller holds a reference to the snackbar it showed
                            // last.
                            snackbar = shownSnackbar
                        }
                    }
                    AddActionSuggestion.Action.NOTIFICATIONS_AUTO_PERMISSION -> {
                        presenter.getApp().r = true
                        presenter.getView().onNotificationsAllowed(presenter.isHtmlGame())
                    }
                    // Returns before isDialogShown is set, so a NONE suggestion does not block a
                    // later one.
                    AddActionSuggestion.Action.NONE -> return
                    else -> Unit
                }

                // Marks the UI as handled and reports the suggestion's action value to the server;
                // the Boolean reply is discarded and errors are logged.
                isDialogShown = true
                superappApi.webapp_notifyMessageReceive(
                    presenter.getAppId(),
                    pendingSuggestion!!.d.value
                ).subscribe(IgnoreBoolean, WebLogger::e)
                return
            }
        }
        onAction?.invoke()
    }

    /**
     * Kotlin gives && higher precedence than ||. So RECOMMEND and RECOMMENDATION_FROM_NOTIFICATION
     * always qualify. ADD_TO_MAIN_SCREEN needs an activity where pin requests are supported and no
     * pinned shortcut for this app exists. NOTIFICATIONS_AUTO_PERMISSION qualifies only while the
     * presenter is not finished.
     */
    private fun shouldShowSuggestion() =
        pendingSuggestion?.d == AddActionSuggestion.Action.RECOMMEND ||
            pendingSuggestion?.d == AddActionSuggestion.Action.ADD_TO_MAIN_SCREEN && view.getActivity()
            ?.run { ShortcutsManager.isRequestPinSupported(this) && !ShortcutPinChecker.isWebAppPinned(presenter.getAppId(), this, null) } == true
            || pendingSuggestion?.d == AddActionSuggestion.Action.RECOMMENDATION_FROM_NOTIFICATION
            || pendingSuggestion?.d == AddActionSuggestion.Action.NOTIFICATIONS_AUTO_PERMISSION && !presenter.isFinished()

    /**
     * Opens the same confirmation sheet with source BRIDGE, so onHide skips the confirm analytics
     * and a later pin is tracked with false.
     */
    fun requestShortcutFromBridge() {
        ThreadUtils.b {
            view.getActivity()?.let { activity -> showAddShortcutDialog(activity, ShortcutPendingData.ShortcutSource.BRIDGE) }
        }
    }

    interface ActionControllerView

    /**
     * Runs at subscribe time, before any result arrives, so the guard in fallbackToAddShortcut is
     * set as soon as the request starts.
     */
    private class SubscriptionBinder(private val controller: ActionController) : (Disposable) -> Unit {

        override fun invoke(disposable: Disposable) {
            controller.subscription = disposable
            controller.view.getView().disposables.add(disposable)
        }
    }

    /**
     * Links the sheet's lifecycle to the shortcut flow. onShow and onReset give the browser a
     * default AddToHomeScreen error built by ShortcutErrorFactory, and onHide continues to actual
     * shortcut creation.
     */
    private class ShortcutDialogCallback(
        private val source: ShortcutPendingData.ShortcutSource,
        private val controller: ActionController
    ) : WebAppBottomSheet.SheetStateListener {

        override fun onShow() {
            controller.browser.subscribeWithCallback(
                EventNames.AddToHomeScreen,
                CurrencyBalance(
                    ShortcutErrorFactory.createError(EventNames.AddToHomeScreen, controller.browser, null), 1
                )
            )
        }

        /**
         * Confirm analytics are tracked only for REQUEST; creation happens for both sources.
         */
        override fun onHide() {
            if (source == ShortcutPendingData.ShortcutSource.REQUEST) {
                controller.presenter.getBrowserAnalytics()?.trackAddShortcutConfirm()
            }
            controller.requestShortcutCreation(source)
        }

        override fun onReset() {
            controller.browser.subscribeWithCallback(
                EventNames.AddToHomeScreen,
                CurrencyBalance(
                    ShortcutErrorFactory.createError(EventNames.AddToHomeScreen, controller.browser, null), 1
                )
            )
        }
    }

    /**
     * Always stores the suggestion, even when it is not shown, which then blocks any further
     * fetch. It shows the suggestion only if its a flag is set and shouldShowSuggestion agrees,
     * and waits for onResume when the controller is not yet resumed.
     */
    private class SuggestionHandler(private val controller: ActionController) : (AddActionSuggestion) -> Unit {

        override fun invoke(suggestion: AddActionSuggestion) {
            controller.pendingSuggestion = suggestion
            if (suggestion.a && controller.shouldShowSuggestion()) {
                if (controller.isResumed) {
                    controller.pendingOnStart = false
                    controller.showSuggestionUi(AppLifecycleEvent.ON_START)
                } else {
                    controller.pendingOnStart = true
                }
            }
        }
    }

    private class SuggestionLogErrorFunction(private val logger: WebLogger) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            logger.e(throwable)
        }

    }

    /**
     * Discards the result of the notify call made in showSuggestionUi.
     */
    private object IgnoreBoolean : (Boolean) -> Unit {
        override fun invoke(value: Boolean) = Unit
    }

    private companion object {
        private const val STATE_IDLE = 0

        @Deprecated("")
        val SHORTCUT_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10)
    }

    /**
     * Pads the icon with a transparent border on every side before making an adaptive icon, so the
     * launcher's adaptive mask crops the border rather than the icon itself.
     */
    class ShortcutBitmapMapper(private val app: WebApiApplication) : (Bitmap) -> WebAppShortcutInfo {
        override fun invoke(bitmapIcon: Bitmap): WebAppShortcutInfo {
            // The padding is 20% of the larger side per edge. For a 100×80 icon it is 20, which
            // gives a 140×120 bitmap with the icon drawn at (20, 20).
            val bigSizeAddition =
                (max(bitmapIcon.width, bitmapIcon.height) * 0.2).toInt()

            val bigBitmap = Bitmap.createBitmap(
                bitmapIcon.width + 2 * bigSizeAddition,
                bitmapIcon.height + 2 * bigSizeAddition,
                bitmapIcon.config
            )

            val canvas = Canvas(bigBitmap)
            canvas.drawColor(Color.TRANSPARENT)
            canvas.drawBitmap(bitmapIcon, bigSizeAddition.toFloat(), bigSizeAddition.toFloat(), null)
            return WebAppShortcutInfo(app, IconCompat.createWithAdaptiveBitmap(bigBitmap))
        }
    }
}

// Stands in for the VK super-app kit's mini-app browser screen (com.vk.superapp.browser.ui.VkBrowserFragment, not
// served): the fragment type the kit's commands are made for. It shows the app its arguments name
// (VkBrowserActivity.a_2) in the tree's browser web view (superapp.browser.BrowserWebViewFactory), runs it over the
// tree's presenter (VkUiPresenter, with its launch data WebAppLaunchProvider) and adds the kit's JS bridge
// ([createJsBridge]) to the page under its name (jsbridge.JavascriptInterface); the bridge commands the tree holds run
// through the presenter's commands controller. The kit's own page view (its menu, loaders, boxes) is not rebuilt:
// [PageView] only closes the screen, reloads the page and holds the page's subscriptions.
package com.vk.superapp.browser.ui

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.activity.ActivityResultListener
import app.flow.AuthState
import app.flow.MiniAppRoute
import app.launch.presenter.WebAppLaunchProvider
import app.superapp.clipboard.CopyTextCommand
import app.superapp.miniapp.MiniAppView
import com.vk.superapp.api.dto.app.WebApiApplication
import com.vk.superapp.api.dto.group.WebGroupShortInfo
import com.vk.superapp.api.dto.identity.WebIdentityCardData
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.bridges.js.features.e_2
import com.vk.superapp.browser.internal.bridges.js.features.p_2
import com.vk.superapp.browser.internal.bridges.js.features.s_2
import com.vk.superapp.browser.internal.commands.VkUiKeepScreenOnCommand
import com.vk.superapp.browser.internal.commands.VkUiLeaveGroupCommand
import com.vk.superapp.browser.internal.commands.controller.VkUiCommand
import com.vk.superapp.browser.internal.commands.controller.VkUiCommandsController
import com.vk.superapp.browser.internal.delegates.presenters.VkUiPresenter
import com.vk.superapp.browser.internal.utils.analytics.MiniAppEntryPoint
import io.reactivex.rxjava3.disposables.CompositeDisposable
import app.webdata.WebStoryBoxData
import superapp.browser.BrowserWebViewFactory

open class VkBrowserFragment : Fragment() {
    /** The screen's callbacks to its host (R8 name); [c] closes the screen. */
    interface a_2 {
        fun c()
    }

    private var presenter: VkUiPresenter? = null
    private var bridge: JsVkBrowserBridge? = null
    private val pageDisposables = CompositeDisposable()

    /** The running app's presenter. */
    fun getPresenter(): MiniAppView.Host? = presenter

    /** The screen's factory (R8 name): [b] makes the screen for [app] at [url], opened from [ref] ([flags] the
     *  default-argument mask; the screen takes no other options here). */
    object b_2 {
        fun b(app: WebApiApplication, url: String?, ref: String?, flags: Int): VkBrowserFragment =
            VkBrowserFragment().apply {
                arguments = Bundle().apply {
                    putLong(VkBrowserActivity.a_2.KEY_APP_ID, app.a)
                    putString(VkBrowserActivity.a_2.KEY_APP_TITLE, app.b)
                    putString(VkBrowserActivity.a_2.KEY_URL, url)
                }
            }
    }

    /** The bridge the page calls. */
    open fun createJsBridge(): JsVkBrowserBridge = JsVkBrowserBridge(presenter)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val args = requireArguments()
        val app = WebApiApplication(args.getLong(VkBrowserActivity.a_2.KEY_APP_ID), args.getString(VkBrowserActivity.a_2.KEY_APP_TITLE).orEmpty())
        val url = args.getString(VkBrowserActivity.a_2.KEY_URL)
        val launch = WebAppLaunchProvider(MiniAppRoute.App(app, url, null, null, url, MiniAppEntryPoint.UNKNOWN, null))
        val presenter = VkUiPresenter(PageView(app), launch).also { presenter = it }
        val factory = BrowserWebViewFactory(requireContext(), nested = false, scrollable = false)
        val webView = factory.webView ?: return null
        factory.setWebView(webView)
        val bridge = createJsBridge().also { bridge = it }
        bridge.webView = webView
        val page = jsbridge.JavascriptInterface(bridge = bridge)
        webView.addJavascriptInterface(page.bridge, page.name)
        presenter.commandsController = commandsController(app, bridge)
        webView.loadUrl(url ?: presenter.key)
        return webView
    }

    /** The app's commands controller, holding the commands the page's calls reach, each answering through [bridge]. */
    private fun commandsController(app: WebApiApplication, bridge: JsVkBrowserBridge) =
        VkUiCommandsController(app.a).also { controller ->
            controller.commands = mapOf(
                VkUiCommand.COPY_TEXT to CopyTextCommand(),
                VkUiCommand.LEAVE_GROUP to VkUiLeaveGroupCommand(),
                VkUiCommand.KEEP_SCREEN_ON to VkUiKeepScreenOnCommand(this),
            ).onEach { (_, command) ->
                command.bridge = bridge
                command.permissionsHandler = controller
                command.analytics = presenter?.analytics
            }
        }

    override fun onDestroyView() {
        pageDisposables.clear()
        presenter?.commandsController?.disposables?.clear()
        bridge?.webView = null
        super.onDestroyView()
    }

    /** What the presenter and the commands ask of the page's screen. */
    private inner class PageView(private val app: WebApiApplication) : MiniAppView {
        override fun getAnalyticsTracker(): CompositeDisposable = pageDisposables
        override fun getActivity2(): Activity? = activity
        override fun getAppId(): String = app.a.toString()
        override fun closeScreen() {
            activity?.finish()
        }
        override fun reloadPage() {
            (view as? WebView)?.reload()
        }
        override fun getActionHandler(): (AuthState) -> Unit = {}
        override fun isFullscreen(): Boolean = false

        override fun refreshContent() = Unit
        override fun onDelayElapsed() = Unit
        override fun reportUsage(elapsedTimeMs: Long, requestId: Long, usageContext: String) = Unit
        override fun showSpinner() = Unit
        override fun isDialogOpened(): Boolean =
            childFragmentManager.fragments.any { it is androidx.fragment.app.DialogFragment && it.isAdded }
        override fun onNotificationsAllowed(isHtmlGame: Boolean) = Unit
        override fun pause() = Unit
        override fun hideLoader() = Unit
        override fun setAppScore(app: WebApiApplication, score: Int) = Unit
        override fun hideKeyboard() = Unit
        override fun setAppRating(app: WebApiApplication, bottomOffset: Int) = Unit
        override fun confirmExit(exit: Boolean, onConfirm: Function0<*>) = Unit
        override fun hideBanner() = Unit
        override fun setToolbarState(visible: Boolean, hasShadow: Boolean) = Unit
        override fun showIdentityCard(cards: java.util.ArrayList<*>, card: WebIdentityCardData, app: WebApiApplication) = Unit
        override fun setLoading(loading: Boolean) = Unit
        override fun dismissSheet() = Unit
        override fun finishLoading() = Unit
        override fun showRetry() = Unit
        override fun showBanner(listener: s_2) = Unit
        override fun showError(errorMessage: String) = Unit
        override fun openLink(url: String, referrer: String, launcher: String?) = Unit
        override fun hideContent() = Unit
        override fun showDialog(dialog: WebStoryBoxData) = Unit
        override fun showPermissions(permissions: List<String>) = Unit
        override fun openGroup(groupInfo: WebGroupShortInfo) = Unit
        override fun openAppUrl(app: WebApiApplication, url: String) = Unit
        override fun showOverlay(callback: ActivityResultListener) = Unit
        override fun copyText(text: String) = Unit
        override fun showToast(message: String) = Unit
        override fun showEmptyState() = Unit
        override fun showPermissionDialog(app: WebApiApplication, orderInfo: p_2.a_2) = Unit
        override fun showAppDetails(app: WebApiApplication, orderInfo: p_2.a_2) = Unit
        override fun openShareDialog(sections: List<*>, ownerId: Long?, app: WebApiApplication, scopesCallback: e_2) = Unit
        override fun showRequest(
            id: Long, cancelable: Boolean, onComplete: (() -> Unit)?, onError: ((Throwable) -> Unit)?,
            dismissOnOutside: Boolean, dismissOnDone: Boolean,
        ) = Unit
    }
}

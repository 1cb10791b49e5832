/*
 * Hosts auth web pages in the browser fragment. The companion builds argument bundles: a URL plus
 * keys such as accessToken, secret, authCredentials and keepAlive. createJsBridge reads those same
 * keys back to override the bridge's default auth data, credentials and loader decision.
 * buildCloseHandler turns each AuthState into a navigation step, then runs closeDataHandler on the
 * main thread. A lazily created AuthBrowserBridge handles window styling, and the lifecycle
 * overrides forward to it.
 */
package com.vk.auth.vkui

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.flow.AuthState
import app.navigation8.SuperappBridges
import app.utils.ext.appendEmptyPath
import com.vk.auth.main.AuthLib
import com.vk.auth.main.VkClientAuthActivity
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.restore.RestoreNavValue
import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.auth.VkAuthCredentials
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.utils.VkUiAppIds
import com.vk.superapp.browser.ui.VkBrowserFragment
import com.vk.superapp.core.api.models.BanInfo
import com.vk.superapp.core.utils.ThreadUtils
import jsbridge.ProvidedJsVkBrowserBridge
import app.webdata.AuthData
import vk.auth.ui.FragmentWindowStyler
import vk.auth.ui.PassportUrlBuilder
import keyboard.addKeyboardInsetsListener

/**
 * Стандартный авторизационный WebView.
 */
open class VkAuthBrowserFragment : VkBrowserFragment() {

    /**
     * The default handler presses back; it is an overridable var, so a subclass or caller may swap
     * it.
     */
    override var closeDataHandler: (AuthState) -> Unit = {
        activity?.onBackPressed()
    }
    /**
     * Created on first use by a lifecycle hook and reused afterwards, so all styling calls share
     * one instance.
     */
    private val lazyAuthBridge = lazy {
        AuthBrowserBridge(this)
    }

    override fun createJsBridge(): JsVkBrowserBridge {
        // Each provider falls back to the bridge's default when its argument is absent.
        // keepAlive=true hides the loader whatever the default says, and false passes the default
        // through.
        return ProvidedJsVkBrowserBridge(
            getPresenter(),
            authDataProvider = { defaultData ->
                val accessToken = arguments?.getString("accessToken")
                if (accessToken != null) {
                    // Only the token and secret come from the arguments; the secret is null unless
                    // createBlockedArgs stored it.
                    AuthData(0, 0L, UserId.DEFAULT, accessToken, arguments?.getString("secret"))
                } else {
                    defaultData
                }
            },
            authCredentialsProvider = { defaultParams ->
                arguments?.getParcelable<VkAuthCredentials>("authCredentials") ?: defaultParams
            },
            showLoaderRequestedHandler = { defaultShow ->
                val keepAlive = arguments?.getBoolean("keepAlive", false) ?: false
                !keepAlive && defaultShow
            },
        )
    }

    override fun buildCloseHandler(): (AuthState) -> Unit {
        return { state: AuthState ->
            var openAuthIntent: Pair<Context, Intent>? = null
            when (state) {
                is AuthState.Authorized -> AuthLib.dispatch(events = AuthorizedHandler(data = state))
                is AuthState.Message2 -> {
                    onCloseRequested()
                    // Pops this fragment only when another entry remains below it; otherwise the
                    // activity's back dispatcher handles the close.
                    if (parentFragmentManager.backStackEntryCount > 1) {
                        parentFragmentManager.popBackStack()
                    } else {
                        activity?.onBackPressedDispatcher?.onBackPressed()
                    }
                }
                is AuthState.Toggle -> {
                    // Only an enabled toggle opens the auth activity. SINGLE_TOP with CLEAR_TOP
                    // reuses an existing instance and clears what is stacked above it.
                    if ((state as AuthState.Toggle).enabled) {
                        val context = requireContext()
                        openAuthIntent = context to Intent(
                            context,
                            VkClientAuthActivity::class.java,
                        )
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .putExtra("openLoginPass", true)
                    }
                }
                else -> Unit
            }
            // Every state reaches closeDataHandler on the main thread, including ones the when
            // ignores, and any intent starts after it.
            ThreadUtils.runOnMainThread {
                closeDataHandler(state)
                openAuthIntent?.let { (context, intent) ->
                    context.startActivity(intent)
                }
            }
        }
    }

    companion object BrowserBundles {

        fun createBlockedArgs(banInfo: BanInfo): Bundle {
            val firstName = banInfo.firstName
            val url = Uri.Builder()
                .scheme("https")
                .authority(VkClientAuthLib.getVkUiHost())
                .appendPath(VkUiAppIds.APP_ID_BLOCKED.path)
                .appendEmptyPath()
                .appendQueryParameter("first_name", firstName ?: "")
                .build()
                .toString()
            // Only the blocked bundle carries a secret for the bridge to read.
            return VkBrowserFragment.createArgs(url).apply {
                putString("accessToken", banInfo.accessToken)
                putString("secret", banInfo.secret)
            }
        }

        fun createLoginArgs(
            accessToken: String?,
            authCredentials: VkAuthCredentials?,
            keepAliveAfterAuth: Boolean,
        ) = VkBrowserFragment.createArgs(PassportUrlBuilder.build(VkClientAuthLib.getVkUiHost())).apply {
            // A null token still gets stored, and createJsBridge then falls back to its default
            // data.
            putString("accessToken", accessToken)
            putParcelable("authCredentials", authCredentials)
            putBoolean("keepAlive", keepAliveAfterAuth)
        }

        fun createRestoreArgs(
            accessToken: String?,
            restoreUrl: String?,
            login: String?,
            nav: RestoreNavValue?,
        ): Bundle {
            val uriBuilder = Uri.Builder()
                .scheme("https")
                .authority(VkClientAuthLib.getVkUiHost())
                .appendPath("restore")
                .appendEmptyPath()
            if (!TextUtils.isEmpty(restoreUrl)) {
                val uri = Uri.parse(restoreUrl)
                // queryParameterNames is a set and getQueryParameter returns the first value, so
                // "?a=1&a=2&b=3" copies a=1 and b=3.
                val paramNames = uri.queryParameterNames
                for (name in paramNames) {
                    uriBuilder.appendQueryParameter(name, uri.getQueryParameter(name))
                }
            }
            if (!TextUtils.isEmpty(login)) {
                uriBuilder.appendQueryParameter("login", login)
            }
            // Added after any copied parameters and login, so restore_nav always comes last.
            uriBuilder.appendQueryParameter("restore_nav", nav?.value)
            return VkBrowserFragment.createArgs(uriBuilder.build().toString()).apply {
                putString("accessToken", accessToken)
            }
        }
    }

    class AuthBrowserBridge internal constructor(
        fragment: VkAuthBrowserFragment,
    ) : FragmentWindowStyler(fragment) {
        // Intentionally does nothing.
        override fun applyNavigationBarStyle(isDark: Boolean) {}

        override fun applyStatusBarStyle(isDarkStatus: Boolean) {
            super.applyStatusBarStyle(isDarkStatus)
            // Runs after the parent's styling so the theme decides the final state: a dark theme
            // gives a non-light status bar.
            setLightStatusBar(!SuperappBridges.getUiDesign().isDarkTheme())
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwards each visibility change so the window style follows whether this fragment is
        // shown.
        lazyAuthBridge.value.updateStyleOnVisibility(hidden)
    }

    override fun onResume() {
        super.onResume()
        // Insets are refreshed on every resume, not only on the first one.
        lazyAuthBridge.value.refreshWindowInsets()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs with the bridge as receiver, so attachInsetsListener is resolved in its scope.
        with(receiver = lazyAuthBridge.value) { view.attachInsetsListener() }
        view.addKeyboardInsetsListener()
    }
}

/*
 * Base for bridge commands: subclasses implement execute, may override onData and
 * onActivityResult, and share the bridge, permissionsHandler and analytics fields, which are set
 * from outside. requestPermission runs a permission request on the main scheduler and adds its
 * subscription to pageRouter, so clearing that composite also ends the request.
 */
package com.vk.superapp.browser.internal.commands

import android.content.Intent
import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.vk.superapp.SuperappBrowserCore
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.utils.VkUiPermissionsHandler
import com.vk.superapp.browser.internal.utils.analytics.VkAppsAnalytics
import com.vk.superapp.core.utils.WebLogger
import vk.bridge.messages.GroupSubscriptionParams
import org.json.JSONException

abstract class VkUiBaseCommand {

    abstract fun execute(params: String?)

    open fun onData(data: GroupSubscriptionParams) {}

    @Throws(JSONException::class)
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}

    var bridge: JsVkBrowserCoreBridge? = null

    var permissionsHandler: VkUiPermissionsHandler? = null

    var analytics: VkAppsAnalytics? = null

    /**
     * Delivers one Boolean to onResult: the first value emitted, or false if the stream ends
     * empty. An error is logged and becomes false, and onResult gets false at once when
     * permissionsHandler is null.
     */
    fun requestPermission(
        permission: VkUiPermissionsHandler.Permissions,
        onResult: (Boolean) -> Unit,
        onCancel: () -> Unit
    ) {
        permissionsHandler?.requestPermission(permission)
            ?.subscribeOn(SuperappBrowserCore.mainScheduler)?.observeOn(SuperappBrowserCore.mainScheduler)?.single(false)
            ?.doOnError(WebLogger::e)
            ?.onErrorReturnItem(false)
            ?.doOnSubscribe { pageRouter?.add(it) }
            ?.doOnDispose(onCancel)
            ?.subscribe({ onResult(it) }, WebLogger::e)
            ?: onResult(false)
    }

    /**
     * Resolves through bridge, presenter and view each time it is read, so it is null while any of
     * them is missing.
     */
    val pageRouter: CompositeDisposable? get() = bridge?.presenter?.view?.analyticsTracker

    /** The same page subscriptions under the name the group commands use. */
    val disposables: CompositeDisposable? get() = pageRouter
}

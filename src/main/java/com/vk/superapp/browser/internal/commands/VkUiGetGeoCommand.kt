/*
 * Answers the GET_GEODATA bridge call with the device position. execute picks a mode from params:
 * the literal from_vk_pay skips any prompt and uses numeric availability flags, while any other
 * params are read as JSON for wait_for_result and go through a permission request first.
 * requestLocation subscribes to one of two location sources and sends the fix to the bridge, and
 * sendUnavailable reports a missing position in the shape that fits the mode.
 */
package com.vk.superapp.browser.internal.commands

import android.location.Location
import androidx.fragment.app.Fragment
import app.navigation8.SuperappBridges
import com.vk.permission.PermissionHelper
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.ui.VkBrowserFragment
import com.vk.superapp.core.errors.VkAppsErrors
import jsbridge.BridgeResponder
import kz.belmevo.android.app.R
import org.json.JSONObject

class VkUiGetGeoCommand(val appId: Long, fragment: VkBrowserFragment, val appName: String) : VkUiBaseCommand() {

    val fragment: Fragment = fragment
    /**
     * Set on every execute and read later by requestLocation and sendUnavailable, so the reply
     * shape follows the latest call: 1 or 0 when true, true or false when false.
     */
    var fromVkPay = false

    override fun execute(params: String?) {
        fromVkPay = params == "from_vk_pay"
        // For example, {"wait_for_result":true} gives true, while null, from_vk_pay or JSON
        // without the key gives false; params that are not JSON and not from_vk_pay make
        // JSONObject throw.
        val waitForResult = params?.takeIf { !fromVkPay }?.let { JSONObject(it).optBoolean("wait_for_result", false) } ?: false
        if (fromVkPay) {
            val context = fragment.activity
            // In this mode, a missing activity or a missing permission answers unavailable instead
            // of prompting the user.
            val hasPermission = context != null && PermissionHelper.hasPermissions(context, PermissionHelper.locationPermissions)
            if (hasPermission) {
                requestLocation(waitForResult)
            } else {
                sendUnavailable()
            }
        } else {
            val ctx = fragment.activity
            // Without an activity there is no context for the permission prompt, so an
            // UNKNOWN_ERROR is returned instead.
            if (ctx == null) {
                // 28: the remaining optional arguments keep their defaults
                bridge?.let { BridgeResponder.ApiResponseSender.sendError(it, JsApiMethodType.GET_GEODATA, VkAppsErrors.Client.UNKNOWN_ERROR, null, null, null, 28) }
            } else if (!SuperappBridges.superappLocationBridge.isSupported(ctx)) {
                sendUnavailable()
            } else {
                val hasPermission = PermissionHelper.hasPermissions(ctx, PermissionHelper.locationPermissions)
                PermissionHelper.requestPermissions(
                    ctx,
                    PermissionHelper.locationPermissions,
                    PermissionHelper.locationRequestPermissions,
                    ctx.resources.getString(R.string.vk_apps_location_permission, appName),
                    0,
                    { requestLocation(waitForResult) },
                    { sendUnavailable() },
                    null
                )
            }
        }
    }

    fun requestLocation(waitForResult: Boolean) {
        val ctx = fragment.activity
        // waitForResult true selects createFirstStep, otherwise createSecondStep; the resulting
        // source is subscribed below.
        val outcome = if (waitForResult) {
            SuperappBridges.superappLocationBridge.createFirstStep(ctx!!)
        } else {
            SuperappBridges.superappLocationBridge.createSecondStep(ctx!!)
        }
        // With no pageRouter to hold the subscription, the source is never subscribed and no reply
        // is sent.
        val router = pageRouter ?: return
        val compositeDisposable = router
        fun onLocation(location: Location): Unit {
            // a position of exactly 0, 0 is treated as no location
            if (location.getLatitude() == 0.0 && location.getLongitude() == 0.0) {
                sendUnavailable()
                return
            }
            bridge?.let {
                val obj = JSONObject()
                if (fromVkPay) {
                    obj.put("available", 1)
                } else {
                    obj.put("available", true)
                }
                obj.put("lat", location.getLatitude())
                obj.put("long", location.getLongitude())
                obj.put("accuracy", location.getAccuracy())
                BridgeResponder.ApiResponseSender.sendSuccess(it, JsApiMethodType.GET_GEODATA, obj)
            }
        }
        // Any error from the location source is reported as unavailable, not as a bridge error.
        val disposable = outcome.subscribe({ onLocation(it) }, { sendUnavailable() })
        compositeDisposable.add(disposable)
    }

    fun sendUnavailable() {
        if (fromVkPay) {
            bridge?.let {
                val obj = JSONObject().put("available", 0)
                BridgeResponder.ApiResponseSender.sendSuccess(it, JsApiMethodType.GET_GEODATA, obj)
            }
        } else {
            bridge?.let {
                val obj = JSONObject().put("available", false)
                BridgeResponder.ApiResponseSender.sendSuccess(it, JsApiMethodType.GET_GEODATA, obj)
            }
        }
    }
}

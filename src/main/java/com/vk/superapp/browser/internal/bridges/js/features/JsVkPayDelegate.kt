/*
 * Serves VK Pay calls arriving from a mini app's JS bridge: checking whether a virtual card can be
 * added, returning a tracker id, and reading, storing or removing a secure token behind a
 * biometric check. Every public method first passes checkVkPayAccess, which needs a host whose
 * startTime is a VK Pay app id. Each then calls assertHasParams on the core bridge. Each reply or
 * error goes back through coreBridge under that method's own JsApiMethodType. The Rx-based methods
 * combine Singles, observe on the main thread and bind the subscription to the host's view. The
 * secure token methods do their work through ThreadUtils.runOnMainThread and share the token kept
 * in VkPayTokenStorage.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import androidx.fragment.app.FragmentActivity
import app.navigation8.SuperappBridges
import app.superapp.miniapp.MiniAppView.Host
import com.vk.api.sdk.utils.VKUtils
import com.vk.core.util.DeviceIdProvider
import com.vk.superapp.bridges.dto.tapandpay.VkTokenizationNetworkName
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.utils.VkUiAppIds
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import com.vk.superapp.vkpay.VkPayTokenStorage
import com.vk.superapp.vkpay.VkTouchIdHelper
import flashlight.ViewDisposableBinder
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import org.json.JSONException
import org.json.JSONObject
import kz.belmevo.android.app.R
import java.util.Locale

/**
 * Holds the bridge and an optional host. With no host, every VK Pay method returns early from
 * checkVkPayAccess without replying to the page.
 */
internal class JsVkPayDelegate(bridge: JsVkBrowserBridge, host: Host?) {

    /**
     * The same bridge object as the bridge field below; all methods here reply through this one.
     */
    internal val coreBridge: JsVkBrowserCoreBridge = bridge

    @JvmField
    var host: Host? = host

    @JvmField
    val bridge: JsVkBrowserCoreBridge = bridge

    private val lock = Any()

    /**
     * Mutable, so a different tap-and-pay bridge can be set in its place; canAddVirtualCard reads
     * it at call time, not at construction.
     */
    @JvmField
    var superappGooglePayTapAndPayBridge = SuperappBridges.superappGooglePayTapAndPayBridge

    /**
     * Carries the three zipped results of canAddVirtualCard; deviceId is filled from getClientId,
     * not from a device id provider.
     */
    data class CanAddCardInfo(
        val tokenIsFree: Boolean,
        val walletId: String,
        val deviceId: String
    )

    public fun canAddVirtualCard(jsonParams: String?) {
        val type = JsApiMethodType.CAN_ADD_VIRTUAL_CARD_EVENT_NAME
        if (!checkVkPayAccess(type)) return

        if (!coreBridge.assertHasParams(type, jsonParams, false)) return

        val jsonObject = JSONObject(jsonParams)
        /**
         * getJSONArray throws if device_tokens is absent, so the ?.let never sees null here;
         * requireNoNulls then checks that every element came out non-null.
         */
        val hashedDeviceIds = jsonObject.getJSONArray("device_tokens")?.let { jsonArray ->
            Array<String?>(jsonArray.length()) { jsonArray.getString(it) }
        }?.requireNoNulls()

        /**
         * A missing or unknown network name makes enumValueOf throw, which is caught and falls
         * back to MASTERCARD; for example, "mastercard" is uppercased with Locale.US and matches
         * MASTERCARD.
         */
        val networkName = jsonObject.optString("network_name")?.let {
            try {
                enumValueOf<VkTokenizationNetworkName>(it.uppercase(Locale.US))
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: VkTokenizationNetworkName.MASTERCARD

        /**
         * One JSONObject is built per call and filled by toJson when the zip completes.
         */
        val tokenIsFreeJson = JSONObject()
        /**
         * When the token is not free, the reply is only {"result": false}; wallet and device ids
         * are added only when it is true.
         */
        val toJson = { canAddCardInfo: CanAddCardInfo ->
            tokenIsFreeJson.put("result", canAddCardInfo.tokenIsFree)
            if (canAddCardInfo.tokenIsFree) {
                tokenIsFreeJson.put("client_wallet_id", canAddCardInfo.walletId)
                tokenIsFreeJson.put("client_device_id", canAddCardInfo.deviceId)
            }
            tokenIsFreeJson
        }

        /**
         * Unlike myTrackerId, a null activity context throws a NullPointerException here instead
         * of reaching the page as an error.
         */
        val context = coreBridge.activityContext!!
        /**
         * zip waits for all three Singles; the first one to fail sends that error to the page, and
         * the other results are dropped.
         */
        val disposable = Single.zip(
            superappGooglePayTapAndPayBridge.checkTokenIsFree(context, networkName, hashedDeviceIds),
            superappGooglePayTapAndPayBridge.getWalletId(context),
            superappGooglePayTapAndPayBridge.getClientId(context)
        ) { tokenIsFree: Boolean, walletId: String, clientId: String ->
            toJson(CanAddCardInfo(tokenIsFree, walletId, clientId))
        }.observeOn(AndroidSchedulers.mainThread()).subscribe(
            { json ->
                coreBridge.send(
                    JsApiMethodType.CAN_ADD_VIRTUAL_CARD_EVENT_NAME,
                    json
                )
            },
            { error ->
                coreBridge.sendError(
                    JsApiMethodType.CAN_ADD_VIRTUAL_CARD_EVENT_NAME,
                    error
                )
            }
        )
        /**
         * The subscription is handed to ViewDisposableBinder with the host's view, which may be
         * null.
         */
        ViewDisposableBinder.bindTo(host?.view, disposable)
    }

    fun myTrackerId(jsonParams: String?) {
        val type = JsApiMethodType.MY_TRACKER_ID
        if (!checkVkPayAccess(type)) return

        if (!coreBridge.assertHasParams(type, jsonParams, false)) return

        val activityContext = coreBridge.activityContext
        // A missing activity is turned into a failed Single, so it reaches the page through the
        // same sendError path as a tracker failure.
        val disposable = (if (activityContext == null) {
            Single.error(
                IllegalStateException("No activity associated.")
            )
        } else {
            SuperappBridges.superappAnalytics
                .getTrackerId(activityContext)
        }).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { trackerId ->
                    coreBridge.send(
                        JsApiMethodType.MY_TRACKER_ID,
                        JSONObject().apply { put("id", trackerId) })
                },
                { exception ->
                    coreBridge.sendError(
                        JsApiMethodType.MY_TRACKER_ID,
                        exception
                    )
                }
            )
        ViewDisposableBinder.bindTo(host?.view, disposable)
    }

    fun secureTokenGet(jsonParams: String?) {
        val type = JsApiMethodType.SECURE_TOKEN_GET
        if (!checkVkPayAccess(type)) return

        // Returns early only when the param check fails and the host's startTime is also outside
        // vkPayAppIds; the same rule guards the other secure token methods.
        if (!coreBridge.assertHasParams(type, jsonParams, false) && host?.startTime !in vkPayAppIds) return

        // Runs the biometric prompt on the main thread. If there is no activity, the page gets
        // UNKNOWN_ERROR instead.
        host?.view?.activity2?.let { activity ->
            ThreadUtils.runOnMainThread {
                // Success sends the token to the page. An error callback forwards the error, and a
                // fail callback reports ACCESS_DENIED.
                VkTouchIdHelper.Builder().setTitle(activity.getString(R.string.vk_vkpay_touch_id_dialog_title))
                    .setSubtitle(activity.getString(R.string.vk_vkpay_touch_id_dialog_subtitle))
                    .setSuccessCallback { secureToken ->
                        coreBridge.send(
                            JsApiMethodType.SECURE_TOKEN_GET,
                            JSONObject().apply {
                                put(
                                    "token",
                                    secureToken
                                )
                            }
                        )
                    }.setErrorCallback { error ->
                        coreBridge.sendError(
                            JsApiMethodType.SECURE_TOKEN_GET,
                            error
                        )
                    }
                    .setFailCallback {
                        // The fail callback is kept apart from the error callback, so the page
                        // sees ACCESS_DENIED, not a generic error.
                        coreBridge.sendClientError(
                            JsApiMethodType.SECURE_TOKEN_GET,
                            VkAppsErrors.Client.ACCESS_DENIED
                        )
                    }
                    .authenticate(activity as FragmentActivity)
            }
        } ?: coreBridge.sendErrorJson(
            JsApiMethodType.SECURE_TOKEN_GET,
            VkAppsErrors.Client.UNKNOWN_ERROR.toJSON()
        )
    }

    fun secureTokenGetInfo(jsonParams: String?) {
        val type = JsApiMethodType.SECURE_TOKEN_GET_INFO
        if (!checkVkPayAccess(type)) return

        if (!coreBridge.assertHasParams(type, jsonParams, false) && host?.startTime !in vkPayAppIds) return

        ThreadUtils.runOnMainThread {
            val activity = host?.view?.activity2
            val info = JSONObject()
            // Reports unavailable only when an activity exists and lacks biometrics; with no
            // activity the else branch runs and reports available.
            if (activity != null && !VkTouchIdHelper.hasBiometric(activity)) {
                info.put("available", false)
            } else {
                info.put("available", true)
                info.put("access_requested", true)
                info.put("allowed", true)
                // The stored flag checks getAuthToken against null, so it reflects secureTokenSet
                // and secureTokenRemove.
                info.put("stored", VkPayTokenStorage.getAuthToken() != null)
                // FINGER is the only type value this method ever reports.
                info.put("type", FINGER)
                val deviceId = activity?.let { DeviceIdProvider.getDeviceId(it) } ?: ""
                // The device id is passed through VKUtils.MD5.a before it is sent.
                info.put("device_id", VKUtils.MD5.a(deviceId))
            }
            coreBridge.send(JsApiMethodType.SECURE_TOKEN_GET_INFO, info)
        }
    }

    fun secureTokenRemove(jsonParams: String?) {
        val type = JsApiMethodType.SECURE_TOKEN_REMOVE
        if (!checkVkPayAccess(type)) return

        if (!coreBridge.assertHasParams(type, jsonParams, false) && host?.startTime !in vkPayAppIds) return

        host?.view?.activity2?.let { activity ->
            ThreadUtils.runOnMainThread {
                // Without biometrics the stored token is left untouched and UNSUPPORTED_PLATFORM
                // is returned.
                if (!VkTouchIdHelper.hasBiometric(activity)) {
                    coreBridge.sendErrorJson(
                        JsApiMethodType.SECURE_TOKEN_REMOVE,
                        VkAppsErrors.Client.UNSUPPORTED_PLATFORM.toJSON()
                    )
                } else {
                    // Stores null as the token, which secureTokenGetInfo then reports as not
                    // stored.
                    VkPayTokenStorage.saveAuthToken(null)
                    coreBridge.send(
                        JsApiMethodType.SECURE_TOKEN_REMOVE,
                        JSONObject().apply {
                            put(
                                "result",
                                true
                            )
                        }
                    )
                }
            }
        }
    }

    fun secureTokenRequestAccess(jsonParams: String?) {
        val type = JsApiMethodType.SECURE_TOKEN_REQUEST_ACCESS
        if (!checkVkPayAccess(type)) return

        if (!coreBridge.assertHasParams(type, jsonParams, false) && host?.startTime !in vkPayAppIds) return

        host?.view?.activity2?.let { activity ->
            ThreadUtils.runOnMainThread {
                if (!VkTouchIdHelper.hasBiometric(activity)) {
                    coreBridge.sendErrorJson(
                        JsApiMethodType.SECURE_TOKEN_REQUEST_ACCESS,
                        VkAppsErrors.Client.UNSUPPORTED_PLATFORM.toJSON()
                    )
                } else {
                    // No prompt is shown; having biometric hardware is enough to answer true.
                    coreBridge.send(
                        JsApiMethodType.SECURE_TOKEN_REQUEST_ACCESS,
                        JSONObject().apply {
                            put(
                                "result",
                                true
                            )
                        }
                    )
                }
            }
        }
    }

    @Throws(JSONException::class)
    fun secureTokenSet(jsonParams: String?) {
        val type = JsApiMethodType.SECURE_TOKEN_SET
        if (!checkVkPayAccess(type)) return

        if (!coreBridge.assertHasParams(type, jsonParams, false) && host?.startTime !in vkPayAppIds) return

        // Parses jsonParams twice, once to test for "token" and once to read it; malformed JSON
        // throws JSONException, which is declared on the method.
        jsonParams?.takeIf { JSONObject(it).has("token") }?.let { secureToken ->
            val token = JSONObject(secureToken).getString("token")
            host?.view?.activity2?.let { activity ->
                ThreadUtils.runOnMainThread {
                    if (!VkTouchIdHelper.hasBiometric(activity)) {
                        coreBridge.sendErrorJson(
                            JsApiMethodType.SECURE_TOKEN_SET,
                            VkAppsErrors.Client.UNSUPPORTED_PLATFORM.toJSON()
                        )
                    } else {
                        // Saves the token only after the biometric check passes, so a device
                        // without it keeps its old value.
                        VkPayTokenStorage.saveAuthToken(token)
                        coreBridge.send(
                            JsApiMethodType.SECURE_TOKEN_SET,
                            JSONObject().apply {
                                put(
                                    "result",
                                    true
                                )
                            }
                        )
                    }
                }
            }
            // Returns even when there is no activity, so the INVALID_PARAMS reply below is sent
            // only for null params or a missing "token" key.
            return
        }
        // Reached when jsonParams is null or has no "token" key.
        coreBridge.sendErrorJson(
            JsApiMethodType.SECURE_TOKEN_SET,
            VkAppsErrors.Client.INVALID_PARAMS.toJSON()
        )
    }

    /**
     * Checks for VK Pay related operations
     * @returns true if operation allowed
     */
    private fun checkVkPayAccess(type: JsApiMethodType): Boolean {
        // No host means no reply at all; only a host with a non-VK Pay id gets ACCESS_DENIED.
        val host = host ?: return false
        // The access decision comes from VkUiAppIds.isVkPayAppId, not from vkPayAppIds below.
        if (VkUiAppIds.isVkPayAppId(host.startTime)) {
            return true
        }

        coreBridge.sendClientError(type, VkAppsErrors.Client.ACCESS_DENIED)
        return false
    }

    companion object {

        /**
         * Sent as the "type" field by secureTokenGetInfo.
         */
        private const val FINGER = "finger"

        /**
         * Three VK Pay ids converted to Long; the secure token methods use them to let the host
         * through when the param check fails.
         */
        @JvmField
        val vkPayAppIds: Array<Long> = arrayOf(VkUiAppIds.APP_ID_VK_PAY_OLD.value.toLong(),
            VkUiAppIds.APP_ID_VK_PAY.value.toLong(),
            VkUiAppIds.APP_ID_VK_PAY_LOCAL.value.toLong()
        )
    }
}

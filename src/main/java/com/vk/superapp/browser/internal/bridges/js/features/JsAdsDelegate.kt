/*
 * Handles the mini app's ad requests that arrive over the JS bridge: checking for a preloaded
 * native ad, requesting banner data, showing a native ad, and pausing, resuming or releasing
 * banners. Incoming JSON is checked by the bridge, its ad_format and flags are read, and the work
 * is passed to an ad controller. That controller is created once, when the delegate is built, and
 * may be null. Failures go back through the bridge as failed or error events. The presenter is
 * shared state that release clears, and most methods treat a null presenter as a failure.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import adparams.parseAdFlag
import android.content.Context
import com.vk.superapp.advertisement.AdvertisementControllerImpl
import com.vk.superapp.advertisement.AdvertismentBannerHelper
import com.vk.superapp.api.dto.ad.AdvertisementType
import com.vk.superapp.api.dto.app.WebAdConfig
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.browser.internal.delegates.presenters.VkUiPresenter
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import geo.emptyLocation
import lifecycle.disposeOnDestroy
import app.superapp.miniapp.MiniAppView
import org.json.JSONObject
import schedulers.SchedulersProvider
import sdk.superappAds
import sdk.superappApi
import sdk.superappAuth
import sdk.superappLocation
import app.webdata.AdUserData

internal class JsAdsDelegate(
    private val bridge: JsVkBrowserCoreBridge,
    presenter: VkUiPresenter?
) {

    /**
     * Kept as a nullable var so that release can drop it. After that, checkNativeAds, getAds and
     * showNativeAds report UNKNOWN_ERROR, and prepareAds stops its preloading.
     */
    private var presenter: MiniAppView.Host? = presenter

    /**
     * If the controller constructor throws, the field becomes null instead of failing
     * construction, so every use below is guarded by a null check.
     */
    private val advertisementController: AdvertisementControllerImpl? = run {
        val callback = AdControllerCallback()
        val settings = AdControllerSettings()
        runCatching { AdvertisementControllerImpl(callback, settings) }.getOrNull()
    }

    fun checkNativeAds(data: String?) {
        val method = JsApiMethodType.CHECK_NATIVE_ADS

        // When the request is rejected, this method returns without sending an event of its own.
        if (!bridge.validateRequest(method, data)) {
            return
        }

        // Any exception in this block, including bad JSON or a missing app id lookup, is caught
        // below and reported as INVALID_PARAMS.
        try {
            val json = JSONObject(data)

            if (json.has("ad_format")) {
                val adType = AdvertisementType.fromString((json.getString("ad_format")))
                val params = json.parseAdFlag()

                val context = bridge.findContext()

                // Only the failure branches send an event from this method; the success path just
                // calls hasPreloadAd with the context and app id.
                if (context != null && presenter != null && advertisementController != null) {
                    advertisementController.hasPreloadAd(context, presenter!!.getAppId(), adType, params)
                } else {
                    bridge.sendEventFailed(method, VkAppsErrors.Client.UNKNOWN_ERROR)
                }
            } else {
                bridge.sendEventFailed(method, VkAppsErrors.Client.MISSING_PARAMS)
            }
        } catch (ignored: Throwable) {
            bridge.sendEventFailed(method, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }

    fun getAds(data: String?) {
        val method = JsApiMethodType.GET_ADS

        if (!bridge.checkRequest(method, data, false)) {
            return
        }

        val context = bridge.context

        // Checked up front so that a request with no context or view is answered at once, before
        // any asynchronous location lookup starts.
        if (context == null || presenter?.getView() == null) {
            bridge.sendEventFailed(method, VkAppsErrors.Client.UNKNOWN_ERROR)
            return
        }

        presenter?.getView()?.let { view ->
            val disposable = superappLocation().getLocation(context)
                .map { location ->
                    val knownLocation = if (location == emptyLocation()) null else location
                    // If building the banner parameters throws, an empty map is used, so the
                    // stream does not fail at this step.
                    runCatching {
                        AdvertismentBannerHelper.getBannerParameters(
                            context,
                            presenter?.getAppId() ?: 0L,
                            superappAuth().getAuthData().getUserInfo(),
                            knownLocation
                        )
                    }
                        .getOrNull()
                        ?: emptyMap()
                }
                .flatMap<String> {
                    superappApi()
                    // no request is made with the banner parameters, the stream always ends with an error
                    throw NullPointerException()
                }
                .observeOn(SchedulersProvider.get())
                .subscribe({ bridge.sendEventSuccess(method, JSONObject(it)) }, { t -> bridge.sendEventError(method, t) })
            // The subscription is tied to the view through disposeOnDestroy.
            disposeOnDestroy(view, disposable)
        }
    }

    fun showNativeAds(data: String?) {
        val method = JsApiMethodType.SHOW_NATIVE_ADS

        if (!bridge.checkRequest(method, data, false)) {
            return
        }

        try {
            val json = JSONObject(data)
            if (!json.has("ad_format")) {
                bridge.sendEventFailed(method, VkAppsErrors.Client.MISSING_PARAMS)
            } else {
                // A non-string or missing value makes getString throw, which the catch turns into
                // INVALID_PARAMS.
                val adType = AdvertisementType.fromString((data.let { json.getString("ad_format") }))
                val params = json.parseAdFlag()

                val context = bridge.context

                // The null checks and showAd run later in a posted task, outside this try. An
                // exception thrown there is not turned into INVALID_PARAMS, and the checks see the
                // presenter as it is when the task runs.
                ThreadUtils.post {
                    if (context != null && presenter != null && advertisementController != null) {
                        presenter!!.getAppId()
                        advertisementController.showAd()
                    } else {
                        bridge.sendEventFailed(method, VkAppsErrors.Client.UNKNOWN_ERROR)
                    }
                }
            }
        } catch (ignored: Throwable) {
            bridge.sendEventFailed(method, VkAppsErrors.Client.INVALID_PARAMS)
        }
    }

    fun pauseBanner() {
        advertisementController?.pauseBannerAd()
    }

    /**
     * The presenter is cleared before the controller is released, so later bridge calls fail with
     * UNKNOWN_ERROR.
     */
    fun release() {
        presenter = null
        advertisementController?.release()
        superappAds().getAdsHandler()
    }

    fun resumeBanner(context: Context) {
        advertisementController?.resumeBannerAd(context)
    }

    fun prepareAds(data: AdUserData, enabledAds: List<AdvertisementType>?, adConfig: WebAdConfig?) {
        // The data is stored even when no context is found below.
        advertisementController?.setData(data, adConfig)

        val context = bridge.findContext()

        if (context == null || advertisementController == null) {
            return
        }

        // Preloading starts only in loadFacebookToken's callback. A null enabledAds ends the
        // callback, and a null presenter stops the loop for all remaining types.
        advertisementController.loadFacebookToken(context) {
            val places = enabledAds ?: return@loadFacebookToken
            for (type in places) {
                presenter?.getAppId() ?: return@loadFacebookToken
                advertisementController.preloadAd()
            }
        }
    }
}

/*
 * Sends a pixel hit requested by a web app to the superapp API and reports the outcome back to JS.
 * One class serves both pixel kinds. The companion factory pairs CONVERSION with CONVERSION_HIT
 * and RETARGETING with RETARGETING_PIXEL, and pixelType decides which request gets built.
 * sendPixel tracks the call and checks canProcess. Then, on the UI thread, it parses the JSON into
 * a request and subscribes to the returned Observable. Finally it binds the subscription to the
 * presenter's view through ViewDisposableBinder.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import ui.animation.JsonFieldReader
import app.api4.ConversionPixelRequest
import app.api4.PixelRequestBase
import app.api4.RetargetingPixelRequest
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserBridge
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.core.utils.ThreadUtils
import flashlight.ViewDisposableBinder
import io.reactivex.rxjava3.core.Observable
import app.navigation8.SuperappBridges
import org.json.JSONObject

/**
 * Handles JS API methods that interact with pixel hit tracking.
 * This delegate can be used for both Conversion and Retargeting pixels.
 */
internal class JsPixelDelegate(
    private val bridge: JsVkBrowserBridge,
    private val pixelType: PixelType,
    private val apiMethod: JsApiMethodType
) {

    fun sendPixel(data: String?) {
        bridge.presenter?.analytics?.trackMethodCall(apiMethod.fullName)
        if (!bridge.canProcess(apiMethod, data, needToken = false)) return

        ThreadUtils.runOnUiThread {
            val view = bridge.presenter?.view
            // Without a view there is nothing to bind the subscription to, so the call fails with
            // UNKNOWN_ERROR before any request is built.
            if (view == null) {
                bridge.sendError(apiMethod, VkAppsErrors.Client.UNKNOWN_ERROR)
                return@runOnUiThread
            }

            // Any parse failure, such as malformed JSON or a missing pixel_code, is answered as
            // INVALID_PARAMS and no request is sent.
            val rxRequest = try {
                buildPixelRequest(data)
            } catch (error: Throwable) {
                bridge.sendError(apiMethod, VkAppsErrors.Client.INVALID_PARAMS)
                return@runOnUiThread
            }

            // A true emission answers {"result": true}. False maps to UNKNOWN_ERROR, and a stream
            // error goes to reportError with the Throwable.
            val disposable = rxRequest.subscribe(
                { isSuccess ->
                    if (isSuccess) bridge.sendSuccess(apiMethod, JSONObject().put("result", true))
                    else bridge.sendError(apiMethod, VkAppsErrors.Client.UNKNOWN_ERROR)
                },
                { error -> bridge.reportError(apiMethod, error) }
            )

            ViewDisposableBinder.bind(view, disposable)
        }
    }

    private fun buildPixelRequest(data: String?): Observable<Boolean> {
        // pixel_code is the one field read with getString, so it is required for both pixel kinds.
        val jsonData = JSONObject(data)
        val pixelCode = jsonData.getString("pixel_code")
        // The app id is the running app's webAppId. It is null when there is no presenter.
        val appId = bridge.presenter?.runningApp?.webAppId
        // serviceHitTime is the presenter's startTime and, like appId, is null without a
        // presenter. The base request takes both as they are.
        val serviceHitTime = bridge.presenter?.startTime

        val baseRequest = PixelRequestBase(
            serviceHitTime = serviceHitTime,
            pixelCode = pixelCode,
            appId = appId
        )

        return when (pixelType) {
            PixelType.CONVERSION -> {
                val eventName = JsonFieldReader.readString("conversion_event", jsonData)
                // conversion_value is optional. When present it is read as a double and narrowed
                // to Float, so 12.5 becomes 12.5f. Otherwise null is passed.
                val eventValue = if (jsonData.has("conversion_value")) {
                    jsonData.getDouble("conversion_value").toFloat()
                } else null
                val request = ConversionPixelRequest(
                    base = baseRequest,
                    conversionEvent = eventName,
                    conversionValue = eventValue
                )
                SuperappBridges.superappApi.hitConversionPixel(request)
            }
            PixelType.RETARGETING -> {
                // optString does not throw when event is missing; it yields a default string
                // instead.
                val event = jsonData.optString("event")
                val groupId = JsonFieldReader.readLong("target_group_id", jsonData)
                val priceListId = JsonFieldReader.readLong("price_list_id", jsonData)
                val productsEvent = JsonFieldReader.readString("products_event", jsonData)
                val productsParams = JsonFieldReader.readString("products_params", jsonData)
                val request = RetargetingPixelRequest(
                    base = baseRequest,
                    event = event,
                    targetGroupId = groupId,
                    priceListId = priceListId,
                    productsEvent = productsEvent,
                    productsParams = productsParams
                )
                SuperappBridges.superappApi.hitRetargetingPixel(request)
            }
        }
    }

    enum class PixelType { RETARGETING, CONVERSION }

    /**
     * Each factory fixes the pixel type together with the JS method it answers. As a result, every
     * instance reports under exactly one API method.
     */
    companion object PixelDelegateFactory {
        fun createConversion(bridge: JsVkBrowserBridge): JsPixelDelegate {
            return JsPixelDelegate(bridge, PixelType.CONVERSION, JsApiMethodType.CONVERSION_HIT)
        }

        fun createRetargeting(bridge: JsVkBrowserBridge): JsPixelDelegate {
            return JsPixelDelegate(bridge, PixelType.RETARGETING, JsApiMethodType.RETARGETING_PIXEL)
        }
    }
}

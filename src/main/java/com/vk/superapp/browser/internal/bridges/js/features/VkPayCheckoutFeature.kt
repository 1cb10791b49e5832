/*
 * Checks a VK Pay checkout request from a mini app and builds the checkout parameter objects from
 * it. startCheckout parses the payload and answers MISSING_PARAMS when any key checked by
 * hasRequiredParams is absent. It also needs a FragmentActivity reachable from the bridge context.
 * A JSONException becomes INVALID_PARAMS and a NoClassDefFoundError becomes UNKNOWN_ERROR; any
 * other exception propagates to the caller.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import androidx.fragment.app.FragmentActivity
import app.utils.ext.findActivity
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.bridges.js.JsVkBrowserCoreBridge
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.vkpay.checkout.api.dto.model.VkMerchantInfo
import com.vk.superapp.vkpay.checkout.api.dto.model.VkTransactionInfo
import com.vk.superapp.vkpay.checkout.config.VkPayCheckoutParams
import org.json.JSONException
import org.json.JSONObject

/**
 * Bridge feature for handling VK Pay checkout requests.
 */
public class VkPayCheckoutFeature(public val coreBridge: JsVkBrowserCoreBridge) {

    public fun startCheckout(type: JsApiMethodType, payload: String?) {
        try {
            val json = JSONObject(payload)
            // hasRequiredParams only tests presence, so a key whose value is JSON null still
            // passes.
            if (!json.hasRequiredParams()) {
                coreBridge.sendError(type, VkAppsErrors.Client.MISSING_PARAMS)
                return
            }

            val params = VkPayCheckoutParams(json)
            // When the context is null or no FragmentActivity is found, the method returns without
            // sending any reply.
            coreBridge.context?.findActivity() as? FragmentActivity ?: return
            // The !! operators throw NullPointerException when the parsed values are null.
            // Currency.valueOf throws IllegalArgumentException for a string that matches no
            // constant. Neither of these exceptions is among the caught types.
            VkTransactionInfo(
                params.amount,
                params.orderId!!,
                VkTransactionInfo.Currency.valueOf(params.currency!!),
            )
            VkMerchantInfo(params.merchantId, params.merchantSignature, params.merchantUserId!!)
            params.environmentName
            // Launching the checkout itself is not available in this build
            throw NullPointerException()
        } catch (e: JSONException) {
            // Raised by JSONObject for payload text that is not a valid JSON object.
            coreBridge.sendError(type, VkAppsErrors.Client.INVALID_PARAMS)
        } catch (e: NoClassDefFoundError) {
            coreBridge.sendError(type, VkAppsErrors.Client.UNKNOWN_ERROR)
        }
    }

    public companion object {
        /**
         * Checks if the given JSON object has all the required parameters for
         * starting VkPay checkout process.
         */
        @JvmStatic
        public fun JSONObject.hasRequiredParams(): Boolean = has("merchant_id") &&
            has("merchant_signature") &&
            has("order_id") &&
            has("amount") &&
            has("currency")
    }
}

/*
 * Builds the orders.confirmOrder call that confirms a purchase order for an app, and maps the
 * reply to OK or FAILURE. All request parameters are set in init from the constructor arguments,
 * and no_inapp is derived from build values at construction time.
 */
package app.api

import android.text.TextUtils
import com.vk.core.apps.BuildInfo
import com.vk.core.apps.VkBuildAppStore
import com.vk.core.apps.VkBuildConfig
import com.vk.superapp.api.dto.app.AutoBuyStatus
import com.vk.superapp.api.internal.requests.app.ConfirmResult
import org.json.JSONException
import org.json.JSONObject
import rpc.requests.ApiRequest3

class ConfirmOrderRequest(
    orderId: Int,
    appId: Long,
    status: AutoBuyStatus,
    confirmHash: String
) : ApiRequest3<ConfirmResult>("orders.confirmOrder") {

    @Throws(JSONException::class)
    override fun parseResponse(response: JSONObject): ConfirmResult {
        // Only a "response" integer equal to 1 gives OK, and any other number gives FAILURE; a
        // missing or non-integer "response" makes getInt throw JSONException.
        return if (response.getInt("response") == 1) ConfirmResult.OK else ConfirmResult.FAILURE
    }

    init {
        putLong("app_id", appId)
        putInt(orderId, "order_id")
        putString("confirm_hash", confirmHash)
        putString("auto_buy_checked", status.fieldName)
        // Uses VkBuildConfig.a.value only when BuildInfo.b is not "debug" and
        // VkBuildConfig.b.value is false; otherwise uses BuildInfo.f.value.
        val channel = if (!TextUtils.equals("debug", BuildInfo.b) &&
            !VkBuildConfig.b.value
        ) {
            VkBuildConfig.a.value
        } else {
            BuildInfo.f.value
        }
        // Sends 0 only when the channel is GOOGLE and BuildInfo.b is not "beta". For example,
        // GOOGLE with "beta" sends 1, and any non-GOOGLE channel sends 1.
        putInt(
            if (channel === VkBuildAppStore.GOOGLE && !TextUtils.equals(
                    "beta",
                    BuildInfo.b
                )
            ) 0 else 1,
            "no_inapp"
        )
    }
}

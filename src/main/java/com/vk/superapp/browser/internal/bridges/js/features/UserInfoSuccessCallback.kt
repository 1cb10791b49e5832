/*
 * Takes the first user object from the response array, hides its birth date as its
 * bdate_visibility code directs, and sends it as the GET_USER_INFO result.
 */
package com.vk.superapp.browser.internal.bridges.js.features

import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.data.BDateVisibility
import org.json.JSONObject

internal class UserInfoSuccessCallback(private val delegate: JsClientDelegate) : (JSONObject) -> Unit {

    override fun invoke(response: JSONObject) {
        val info = response.optJSONArray("response")?.get(0) as JSONObject?
        val bDateVisibilityCode = info?.optInt("bdate_visibility")
        val bDateVisibility = BDateVisibility.fromCode(bDateVisibilityCode)

        info?.takeIf { it.has("bdate") }?.let {
            // HIDE removes bdate entirely, so the HIDE_YEAR block below finds no bdate and does
            // nothing.
            if (bDateVisibility == BDateVisibility.HIDE) it.remove("bdate")
        }
        info?.takeIf { it.has("bdate") }?.let {
            if (bDateVisibility == BDateVisibility.HIDE_YEAR) {
                val bDate = it.getString("bdate").split(".")
                // For HIDE_YEAR, "12.5.1990" becomes "12.5", while a date with fewer than three
                // parts, such as "12.5", is sent unchanged.
                if (bDate.size >= 3) {
                    // Drop the year from the birth date
                    it.put("bdate", bDate.dropLast(1).joinToString("."))
                }
            }
        }
        // info must be non-null here, because !! throws when the response array is missing.
        delegate.bridge.sendSuccess(JsApiMethodType.GET_USER_INFO, info!!)
    }
}

/*
 * Asks apps.getEmbeddedUrl for a view URL for a given URL, owner and app. The reply becomes a
 * WebAppEmbeddedUrl.
 */
package app.api

import app.launch.WebAppEmbeddedUrl
import com.vk.dto.common.id.UserId
import org.json.JSONObject
import rpc.requests.ApiRequest3

class GetEmbeddedUrlRequest(appId: Long, ownerId: UserId, url: String, ref: String?) :
    ApiRequest3<WebAppEmbeddedUrl?>("apps.getEmbeddedUrl") {

    override fun parseResponse(response: JSONObject): WebAppEmbeddedUrl {
        val responseData = response.getJSONObject("response")
        return WebAppEmbeddedUrl(
            viewUrl = responseData.getString("view_url"),
            originalUrl = responseData.optString("original_url", null)
        )
    }

    init {
        putLongValue("app_id", appId)
        putStringValue("url", url)
        putStringValue("ref", ref)
        putOwnerId(ownerId)
    }
}

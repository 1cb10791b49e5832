// Stands in for the VK kit's account ban info (com.vk.superapp.core.api.models.BanInfo, not served): the type
// UserBanState keeps; [fromJson] makes it from an answer's `ban_info`, keeping the banned account's access token and
// secret (`access_token`, `secret`), which a mini app's web auth falls back to.
package com.vk.superapp.core.api.models

import org.json.JSONObject

class BanInfo(val accessToken: String? = null, val secret: String? = null) {
    companion object {
        fun fromJson(jo: JSONObject): BanInfo =
            BanInfo(jo.optString("access_token").ifEmpty { null }, jo.optString("secret").ifEmpty { null })
    }
}

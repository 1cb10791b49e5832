// Stands in for the VK kit's account ban info (com.vk.superapp.core.api.models.BanInfo, not served): only the type
// UserBanState keeps; [fromJson] makes it from an answer's `ban_info` (its fields are read by nothing).
package com.vk.superapp.core.api.models

import org.json.JSONObject

class BanInfo {
    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun fromJson(jo: JSONObject): BanInfo = BanInfo()
    }
}

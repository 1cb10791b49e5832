// Stands in for the VK super-app kit's short user info (com.vk.superapp.api.dto.user.WebUserShortInfo, not served):
// read under its R8 name [a], the user's id.
package com.vk.superapp.api.dto.user

import com.vk.dto.common.id.UserId
import org.json.JSONObject

class WebUserShortInfo(@JvmField val a: UserId) {
    /** Reads a user from the API's JSON: the id (R8 names [CREATOR] and [CREATOR.a]). */
    object CREATOR {
        fun a(json: JSONObject): WebUserShortInfo = WebUserShortInfo(UserId(json.getLong("id")))
    }
}

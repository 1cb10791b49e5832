// Stands in for the VK super-app kit's short user info (com.vk.superapp.api.dto.user.WebUserShortInfo, not served):
// read under its R8 names: [a] the user's id, [b_5] the first name, [c] the last name, [d] whether the user is a
// woman (VK's sex 1), [g] the photo, [h] the line shown under the name (may be empty); [a] (the function) the full
// name.
package com.vk.superapp.api.dto.user

import com.vk.dto.common.id.UserId
import com.vk.superapp.api.dto.app.WebPhoto
import org.json.JSONObject

class WebUserShortInfo(@JvmField val a: UserId) {
    @JvmField var b_5: String = ""
    @JvmField var c: String = ""
    @JvmField var d: Boolean = false
    @JvmField var g: WebPhoto = WebPhoto(emptyList())
    @JvmField var h: String? = null

    /** The first and last name. */
    fun a(): String = "$b_5 $c".trim()

    /** Reads a user from the API's JSON: the id (R8 names [CREATOR] and [CREATOR.a]). */
    object CREATOR {
        fun a(json: JSONObject): WebUserShortInfo = WebUserShortInfo(UserId(json.getLong("id")))
    }
}

// Stands in for the VK kit's app scope of a VK Connect permission (com.vk.superapp.api.dto.auth.VkAuthAppScope,
// not served): the scope's name.
package com.vk.superapp.api.dto.auth

import org.json.JSONObject

data class VkAuthAppScope(val name: String) {
    /** Reads a scope from the API's JSON: its name (R8 names [a_2] and [a_2.a]). */
    object a_2 {
        fun a(json: JSONObject): VkAuthAppScope = VkAuthAppScope(json.getString("name"))
    }
}

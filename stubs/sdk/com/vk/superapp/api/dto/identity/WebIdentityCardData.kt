// Stands in for the VK super-app kit's identity card data (com.vk.superapp.api.dto.identity.WebIdentityCardData) (not
// in the tree, not served): the user's phones ([a]), e-mails ([b]) and addresses ([c]) kept for mini apps, under their
// R8 names, with how many of each type the user may keep ([limits], by "phone", "email", "address"); [i] tells whether
// a type has reached its limit (a type with no limit never does).
package com.vk.superapp.api.dto.identity

class WebIdentityCardData(
    @JvmField val a: List<WebIdentityPhone> = emptyList(),
    @JvmField val b: List<WebIdentityEmail> = emptyList(),
    @JvmField val c: List<WebIdentityAddress> = emptyList(),
    val limits: Map<String, Int> = emptyMap(),
) {
    fun i(type: String): Boolean {
        val limit = limits[type] ?: return false
        val count = when (type) {
            "phone" -> a.size
            "email" -> b.size
            "address" -> c.size
            else -> 0
        }
        return count >= limit
    }
}

// Stands in for the VK kit's identity card (a phone, e-mail or address the user keeps for mini apps;
// com.vk.superapp.api.dto.identity.WebIdentityCard, not served): the type the identity list items hold, with its id
// ([a], R8 name) and its type ([f], R8 name: "phone", "email" or "address").
package com.vk.superapp.api.dto.identity

abstract class WebIdentityCard {
    var id: Int = 0

    fun a(): Int = id

    fun f(): String = when (this) {
        is WebIdentityPhone -> "phone"
        is WebIdentityEmail -> "email"
        is WebIdentityAddress -> "address"
        else -> ""
    }
}

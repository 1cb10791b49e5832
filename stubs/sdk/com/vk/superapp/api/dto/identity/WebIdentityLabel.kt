// Stands in for the VK super-app kit's identity label (com.vk.superapp.api.dto.identity.WebIdentityLabel, not served): the
// label a kept phone, e-mail or address is filed under ("home", "work" or the user's own [name]).
package com.vk.superapp.api.dto.identity

data class WebIdentityLabel(val id: Int, val name: String)

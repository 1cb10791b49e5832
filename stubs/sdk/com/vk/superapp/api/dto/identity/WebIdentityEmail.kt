// Stands in for the VK super-app kit's kept e-mail address (com.vk.superapp.api.dto.identity.WebIdentityEmail, not served):
// its label, address and type.
package com.vk.superapp.api.dto.identity

data class WebIdentityEmail(val label: WebIdentityLabel, val email: String, val type: Int) : WebIdentityCard()

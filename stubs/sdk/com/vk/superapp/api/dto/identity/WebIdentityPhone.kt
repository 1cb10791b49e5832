// Stands in for the VK super-app kit's kept phone number (com.vk.superapp.api.dto.identity.WebIdentityPhone, not served): its
// label, country code and number.
package com.vk.superapp.api.dto.identity

data class WebIdentityPhone(val label: WebIdentityLabel, val countryCode: Int, val phone: String) : WebIdentityCard()

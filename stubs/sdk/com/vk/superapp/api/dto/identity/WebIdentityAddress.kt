// Stands in for the VK super-app kit's kept postal address (com.vk.superapp.api.dto.identity.WebIdentityAddress, not
// served): its label, the address as typed and as formatted, the postal code and the country, region and city ids.
package com.vk.superapp.api.dto.identity

data class WebIdentityAddress(
    val label: WebIdentityLabel,
    val specifiedAddress: String,
    val postalCode: String,
    val formattedAddress: String,
    val countryId: Int,
    val regionId: Int,
    val city: Int,
) : WebIdentityCard()

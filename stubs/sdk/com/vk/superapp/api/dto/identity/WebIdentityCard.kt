// Stands in for the VK kit's identity card (a phone, e-mail or address the user keeps for mini apps;
// com.vk.superapp.api.dto.identity.WebIdentityCard, not served): only the type the identity list items hold.
package com.vk.superapp.api.dto.identity

abstract class WebIdentityCard

// Stands in for the VK ID kit's change-phone route (com.vk.auth.validation.VkChangePhoneRouterInfo, not served): the
// account's page where the phone is changed, opened with [accessToken].
package com.vk.auth.validation

class VkChangePhoneRouterInfo(val accessToken: String?)

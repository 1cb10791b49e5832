// Stands in for the VK kit's app scope of a VK Connect permission (com.vk.superapp.api.dto.auth.VkAuthAppScope,
// not served): the scope's name.
package com.vk.superapp.api.dto.auth

data class VkAuthAppScope(val name: String)

// Stands in for the VK kit's profile of an account a phone belongs to (com.vk.superapp.api.dto.auth, not served).
package com.vk.superapp.api.dto.auth

class VkAuthProfileInfo(val firstName: String, val lastName: String?, val avatarUrl: String?)

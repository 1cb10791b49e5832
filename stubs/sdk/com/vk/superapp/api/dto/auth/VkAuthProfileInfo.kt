// Stands in for the VK kit's profile of an account a phone belongs to (com.vk.superapp.api.dto.auth, not served). Only
// the type: the tree hands it on and reads none of it.
package com.vk.superapp.api.dto.auth

class VkAuthProfileInfo

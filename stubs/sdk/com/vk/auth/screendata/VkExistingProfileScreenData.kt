// Stands in for the VK ID kit's existing-profile screen data (com.vk.auth.screendata.VkExistingProfileScreenData, not
// served): the phone's account the server found, and whether its password is asked.
package com.vk.auth.screendata

import com.vk.superapp.api.dto.auth.VkAuthProfileInfo

class VkExistingProfileScreenData(
    val phone: String?,
    val profileInfo: VkAuthProfileInfo,
    val showPasswordScreen: Boolean,
    val sid: String,
    val hasPassword: Boolean,
)

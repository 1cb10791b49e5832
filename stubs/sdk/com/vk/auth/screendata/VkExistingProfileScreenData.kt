// Stands in for the VK ID kit's existing-profile screen data (com.vk.auth.screendata.VkExistingProfileScreenData, not
// served): the phone's account the server found, and whether its password is asked. The screens get it as their
// "screen_data" argument and read the profile also as `profile` and under its R8 name `b`.
package com.vk.auth.screendata

import android.os.Parcelable
import com.vk.superapp.api.dto.auth.VkAuthProfileInfo
import kotlinx.parcelize.Parcelize

@Parcelize
class VkExistingProfileScreenData(
    val phone: String?,
    val profileInfo: VkAuthProfileInfo,
    val showPasswordScreen: Boolean,
    val sid: String,
    val hasPassword: Boolean,
) : Parcelable {
    val profile: VkAuthProfileInfo get() = profileInfo
    val b: VkAuthProfileInfo get() = profileInfo
}

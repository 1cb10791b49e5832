// Stands in for the VK ID kit's passport route (com.vk.auth.validation.VkPassportRouterInfo, not served): the type a
// validation router's openPassport takes, and the extra the passport screen is started with: the account's access token, the
// second value of the route (nullable, no built code reads it) and the sign-in's meta info.
package com.vk.auth.validation

import android.os.Parcelable
import com.vk.auth.main.VkAuthMetaInfo
import kotlinx.parcelize.Parcelize

@Parcelize
class VkPassportRouterInfo(
    val accessToken: String,
    val b: String?,
    val authMetaInfo: VkAuthMetaInfo
) : Parcelable

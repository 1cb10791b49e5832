// Stands in for the VK ID kit's sign-in meta info (com.vk.auth.main, not served): where a sign-in started, carried
// along the kit's screens, the OAuth service it went through (if any), the device's uuid and what the sign-in is for
// (its target); only the members the tree's code reads.
package com.vk.auth.main

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.vk.superapp.api.dto.auth.AuthTarget

@Parcelize
data class VkAuthMetaInfo(
    val jalsaVelSource: JalsaVelSource? = null,
    val oauthService: String = "",
    val uuid: String? = null,
    val authTarget: AuthTarget = AuthTarget(),
) : Parcelable {
    /** The source under the kit's renamed name. */
    val d: JalsaVelSource? get() = jalsaVelSource

    /** The device's uuid under the kit's renamed name. */
    val b: String? get() = uuid

    fun copyWith(source: JalsaVelSource?): VkAuthMetaInfo = copy(jalsaVelSource = source)

    companion object {
        @JvmField
        val DEFAULT = VkAuthMetaInfo()
    }
}

// Stands in for the VK super-app kit's community info (com.vk.superapp.api.dto.group.WebGroup, not served): what the
// apps API's group lists carry, read under its R8 names ([a] the id, [b] the name, [c] the photo, [d] is_closed).
package com.vk.superapp.api.dto.group

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class WebGroup(
    @JvmField val d: Int,
    @JvmField val a: Long,
    @JvmField val b: String,
    @JvmField val c: String,
) : Parcelable {
    val id: Long get() = a
    val name: String get() = b
    val photo: String get() = c
    val isClosed: Int get() = d
}

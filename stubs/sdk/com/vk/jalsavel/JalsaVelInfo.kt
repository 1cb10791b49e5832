// Stands in for the VK ID kit's silent-auth account info (com.vk.jalsavel, not served): the account a silent
// sign-in offers, with the fields the tree's code builds and reads.
package com.vk.jalsavel

import android.os.Bundle
import android.os.Parcelable
import com.vk.dto.common.id.UserId
import kotlinx.parcelize.Parcelize

@Parcelize
data class JalsaVelInfo(
    val userId: UserId,
    val uuid: String = "",
    val token: String = "",
    val expireTime: Long = 0L,
    val firstName: String = "",
    val photo50: String? = null,
    val photo100: String? = null,
    val photo200: String? = null,
    val lastName: String = "",
    val phone: String? = null,
    val serviceInfo: String? = null,
    val extras: Bundle? = null,
    val trustedHash: String? = null,
    val clientId: Int = 0,
) : Parcelable {
    /** The largest photo there is. */
    val photoUrl: String? get() = photo200 ?: photo100 ?: photo50

    /** The uuid and the silent token under the kit's renamed names. */
    val b: String get() = uuid
    val c: String get() = token
}

// Stands in for the VK kit's profile of an account a phone belongs to (com.vk.superapp.api.dto.auth, not served). Only
// the members the tree reads: the kit's R8-named flag `f`, set when a sign-up on the phone may go on past the phone
// screen rather than open the found profile (the sign-up's found-profile sheet and its listener read it so); the
// profile's avatar URL, its phone as the server masks it and its name, which the existing-profile screens show (also
// under their R8 names `d`, `e`, `h`).
package com.vk.superapp.api.dto.auth

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class VkAuthProfileInfo(
    @JvmField val f: Boolean,
    val avatarUrl: String? = null,
    val maskedPhone: String? = null,
    val name: String? = null,
) : Parcelable {
    val d: String? get() = avatarUrl
    val e: String? get() = maskedPhone
    val h: String? get() = name
}

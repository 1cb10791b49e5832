// Stands in for the VK ID kit's account of its multi-account screens (com.vk.superapp.api.dto.auth.UserItem, not
// served). Only the members the tree reads, under the kit's R8 names: `a` the account's id, by which the carousel and
// its fragment match accounts; `c` the first name the "continue as" button shows; `g` the avatar URL; and, as the
// exchange-login list shows an account, `j` its name, `e` the login shown under it and `f` the (masked) phone shown
// there when the account has no such login. The exchange-login presenter makes one from a device account (its id, first
// and last name, photos, phone, a per-user count and profile type): the first name, phone, photo and full name kept.
package com.vk.superapp.api.dto.auth

import com.vk.api.sdk.auth.AccountProfileType
import com.vk.dto.common.id.UserId

class UserItem(
    @JvmField val a: UserId,
    @JvmField val c: String,
    @JvmField val e: String?,
    @JvmField val f: String?,
    @JvmField val g: String?,
    @JvmField val j: String,
) {
    @Suppress("UNUSED_PARAMETER")
    constructor(
        userId: UserId,
        firstName: String,
        lastName: String?,
        photo: String?,
        photoBig: String?,
        photoSmall: String?,
        phone: String?,
        count: Int,
        profileType: AccountProfileType,
    ) : this(userId, firstName, null, phone, photo, listOfNotNull(firstName, lastName).joinToString(" "))
}

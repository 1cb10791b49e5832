/*
 * Holds an optional full name, phone and avatar URL that can be written to a Serializer stream;
 * writeToParcel writes the three strings in a fixed order, and
 * VkFastLoginNoNeedDataUserInfoCreator reads them back in that same order.
 */
package com.vk.auth.ui.fastlogin

import com.vk.core.serialize.Serializer

data class VkFastLoginNoNeedDataUserInfo(
    internal val fullName: String?,
    internal val phone: String?,
    internal val avatarUrl: String?
) : Serializer.StreamParcelableAdapter() {

    override fun writeToParcel(dest: Serializer) {
        dest.writeString(fullName)
        dest.writeString(phone)
        dest.writeString(avatarUrl)
    }

    companion object {

        @JvmField
        val CREATOR: Serializer.Creator<VkFastLoginNoNeedDataUserInfo> = VkFastLoginNoNeedDataUserInfoCreator()
    }
}

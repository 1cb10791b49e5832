/*
 * Rebuilds VkFastLoginNoNeedDataUserInfo from a Serializer by reading fullName, phone and
 * avatarUrl in the order writeToParcel wrote them, so changing the order on only one side would
 * mix up the fields.
 */
package com.vk.auth.ui.fastlogin

import com.vk.core.serialize.Serializer

internal class VkFastLoginNoNeedDataUserInfoCreator : Serializer.Creator<VkFastLoginNoNeedDataUserInfo>() {

    override fun newArray(size: Int): Array<VkFastLoginNoNeedDataUserInfo?> = arrayOfNulls(size)

    override fun createFromSerializer(s: Serializer): VkFastLoginNoNeedDataUserInfo =
        VkFastLoginNoNeedDataUserInfo(
            fullName = s.readString(),
            phone = s.readString(),
            avatarUrl = s.readString()
        )
}

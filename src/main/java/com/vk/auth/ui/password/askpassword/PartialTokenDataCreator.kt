/*
 * Rebuilds a VkExtendPartialTokenData from a Serializer for that class's CREATOR field.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.core.serialize.Serializer

class PartialTokenDataCreator : Serializer.c_2<VkExtendPartialTokenData>() {
    override fun newArray(size: Int): Array<VkExtendPartialTokenData?> = arrayOfNulls(size)

    override fun a(s: Serializer): VkExtendPartialTokenData {
        // Arguments evaluate in written order: partialToken, extendHash, then extra; !! throws if
        // either string comes back null.
        return VkExtendPartialTokenData(
            partialToken = s.p()!!,
            extendHash = s.p()!!,
            extra = s.f()
        )
    }
}

/*
 * Rebuilds a VkExtendSilentTokenData from a Serializer for that class's CREATOR field, and sizes
 * arrays of it filled with nulls.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.core.serialize.Serializer
import com.vk.jalsavel.SilentTokenProviderInfo

class SilentTokenDataCreator : Serializer.c_2<VkExtendSilentTokenData>() {
    override fun newArray(size: Int): Array<VkExtendSilentTokenData?> = arrayOfNulls(size)

    override fun a(s: Serializer): VkExtendSilentTokenData {
        // Arguments evaluate in written order: silentToken, silentTokenUuid, then the provider
        // list via k with SilentTokenProviderInfo's class loader; !! throws on a null string.
        return VkExtendSilentTokenData(
            silentToken = s.p()!!,
            silentTokenUuid = s.p()!!,
            silentTokenProviderInfoItems = s.k(SilentTokenProviderInfo::class.java.classLoader)
        )
    }
}

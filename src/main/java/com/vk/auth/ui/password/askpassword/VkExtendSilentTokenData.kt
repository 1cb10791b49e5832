/*
 * Ask-password data carrying a silent token, its UUID and a list of SilentTokenProviderInfo items.
 * K hands them to the Serializer in that order, the same order SilentTokenDataCreator builds the
 * object from, so the field order in both must change together.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.core.serialize.Serializer
import com.vk.jalsavel.SilentTokenProviderInfo
import java.io.IOException

public class VkExtendSilentTokenData(
    @JvmField public val silentToken: String,
    @JvmField public val silentTokenUuid: String,
    @JvmField public val silentTokenProviderInfoItems: List<SilentTokenProviderInfo>
) : VkAskPasswordData() {

    @Throws(IOException::class)
    override fun K(s: Serializer) {
        s.D(silentToken)
        s.D(silentTokenUuid)
        // The list goes through z, while the creator rebuilds it through k with the item class
        // loader.
        s.z(silentTokenProviderInfoItems)
    }

    public companion object {
        @JvmField
        public val CREATOR: Serializer.c_2<VkExtendSilentTokenData> = SilentTokenDataCreator()
    }
}

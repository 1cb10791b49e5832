/*
 * Ask-password data carrying a partial token, an extend hash and an integer extra. K passes the
 * three fields to the Serializer in declaration order, matching the order PartialTokenDataCreator
 * builds the object from, so the two must change together.
 */
package com.vk.auth.ui.password.askpassword

import com.vk.core.serialize.Serializer
import java.io.IOException

public class VkExtendPartialTokenData(
    @JvmField public val partialToken: String,
    @JvmField public val extendHash: String,
    @JvmField public val extra: Int
) : VkAskPasswordData() {

    @Throws(IOException::class)
    override fun K(s: Serializer) {
        s.D(partialToken)
        s.D(extendHash)
        s.t(extra)
    }

    public companion object {
        @JvmField
        public val CREATOR: Serializer.c_2<VkExtendPartialTokenData> = PartialTokenDataCreator()
    }
}

/*
 * Holds the data an access-check screen needs and writes it through the project's Serializer.
 * VkCheckAccessRequiredDataCreator reads it back in the same field order. equals, hashCode and
 * toString cover all four fields.
 */
package com.vk.auth.verification.checkaccess

import com.vk.core.serialize.Serializer

class VkCheckAccessRequiredData(
    val satToken: String?,
    val phoneMask: String?,
    val isFullscreen: Boolean,
    val requestAccessFactor: Boolean
) : Serializer.StreamParcelable {
    override fun writeToSerializer(s: Serializer) {
        s.writeString(satToken)
        // Each boolean is written as a single byte, 1 for true and 0 for false. The write order is
        // satToken, isFullscreen, phoneMask, requestAccessFactor.
        s.writeByte((if (isFullscreen) 1 else 0).toByte())
        s.writeString(phoneMask)
        s.writeByte((if (requestAccessFactor) 1 else 0).toByte())
    }

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VkCheckAccessRequiredData) return false

        if (satToken != other.satToken) return false
        if (isFullscreen != other.isFullscreen) return false
        if (phoneMask != other.phoneMask) return false
        if (requestAccessFactor != other.requestAccessFactor) return false

        return true
    }

    override fun hashCode(): Int {
        var result = satToken?.hashCode() ?: 0
        // Example: a null token, fullscreen true, a null mask and no factor give 0, then 1, then
        // 31, then 961.
        result = 31 * result + (if (isFullscreen) 1 else 0)
        result = 31 * result + (phoneMask?.hashCode() ?: 0)
        result = 31 * result + (if (requestAccessFactor) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "VkCheckAccessRequiredData(satToken=$satToken, isFullscreen=$isFullscreen, phoneMask=$phoneMask, " +
                "requestAccessFactor=$requestAccessFactor)"
    }

    companion object {
        @JvmField
        val CREATOR: Serializer.Creator<VkCheckAccessRequiredData> = VkCheckAccessRequiredDataCreator()
    }
}

/*
 * Rebuilds VkCheckAccessRequiredData by reading fields in the order writeToSerializer wrote them.
 * Reordering either side shifts every later value.
 */
package com.vk.auth.verification.checkaccess

import com.vk.core.serialize.Serializer

class VkCheckAccessRequiredDataCreator : Serializer.Creator<VkCheckAccessRequiredData>() {
    override fun deserialize(s: Serializer): VkCheckAccessRequiredData {
        val satToken = s.readString()
        val isFullscreen = s.readBoolean()
        val phoneMask = s.readString()
        val requestAccessFactor = s.readBoolean()
        // The arguments follow the constructor's order, not the read order.
        return VkCheckAccessRequiredData(satToken, phoneMask, isFullscreen, requestAccessFactor)
    }

    override fun newArray(size: Int) = arrayOfNulls<VkCheckAccessRequiredData?>(size)
}

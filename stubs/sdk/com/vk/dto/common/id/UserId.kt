// Stands in for the VK SDK's user id (com.vk:android-sdk-core, not served): a plain number, parcelable as the kit's
// parcelled objects carry it.
package com.vk.dto.common.id

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UserId(val value: Long) : Parcelable {
    companion object {
        @JvmField
        val DEFAULT = UserId(0)
    }
}

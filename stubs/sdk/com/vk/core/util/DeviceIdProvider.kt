// Stands in for the VK kit's device id provider (com.vk.core.util.DeviceIdProvider, not served): the device's id, here
// the system's ANDROID_ID ("" when there is none).
package com.vk.core.util

import android.content.Context
import android.provider.Settings

object DeviceIdProvider {
    @JvmStatic
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
}

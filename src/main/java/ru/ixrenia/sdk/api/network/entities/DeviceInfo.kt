/*
 * Builds the device record from the platform's Build values; get() makes a new one on each call,
 * with fixed os and sdk strings.
 */
package ru.ixrenia.sdk.api.network.entities

import android.os.Build

/** The device an answer comes from. */
data class DeviceInfo(val os: String, val osVersion: String, val model: String, val sdk: String) {
    companion object {
        /**
         * A null RELEASE or MODEL becomes an empty string.
         */
        fun get(): DeviceInfo = DeviceInfo("android", Build.VERSION.RELEASE ?: "", Build.MODEL ?: "", "1.4.8")
    }
}

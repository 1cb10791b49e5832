// Stands in for the VK kit's "no location" value (com.vk.core.util.NoLocation, not served): the one location object that
// stands for no known location ([a], R8 name), a location of no provider at 0, 0.
package com.vk.core.util

import android.location.Location

class NoLocation private constructor() : Location("") {
    companion object {
        @JvmField
        val a = NoLocation()
    }
}

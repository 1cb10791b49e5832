// Stands in for the VK super-app kit's mini-app subscription info (com.vk.superapp.api.dto.app, not served): the
// members its callers read under their R8 names ([a] the subscription id, [k] the confirmation hash, [g] the price in
// votes, [d] its icon, if any, [e] its title, [l] its period in days, [m] when the next payment is taken, in seconds).
package com.vk.superapp.api.dto.app

class WebSubscriptionInfo {
    @JvmField var a: Int = 0
    @JvmField var k: String? = null
    @JvmField var g: Int = 0
    @JvmField var d: WebPhoto? = null
    @JvmField var e: String = ""
    @JvmField var l: Int = 0
    @JvmField var m: Long = 0L
}

// Stands in for the VK kit's calendar date (com.vk.superapp.multiaccount.api.SimpleDate, not served): a birthday
// as day, month and year; [d] is the date not given yet, which the sign-up's profile starts with.
package com.vk.superapp.multiaccount.api

data class SimpleDate(val day: Int, val month: Int, val year: Int) {
    companion object {
        @JvmField
        val d = SimpleDate(0, 0, 0)
    }
}

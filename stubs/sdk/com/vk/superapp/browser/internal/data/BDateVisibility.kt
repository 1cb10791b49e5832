// Stands in for the VK super-app kit's birth-date visibility (com.vk.superapp.browser.internal.data.BDateVisibility,
// not served): the user's `bdate_visibility` setting as VK's users API gives it (0 hidden, 1 shown, 2 without year).
package com.vk.superapp.browser.internal.data

enum class BDateVisibility(val code: Int) {
    HIDE(0),
    SHOW(1),
    HIDE_YEAR(2);

    companion object {
        /** The setting for [code]; an absent or unknown code reads as shown. */
        fun fromCode(code: Int?): BDateVisibility = values().firstOrNull { it.code == code } ?: SHOW
    }
}

// Stands in for the VK super-app kit's birth-date visibility (com.vk.superapp.browser.internal.data, not served): the
// VK API's bdate_visibility code (1 full date, 2 day and month only, 0 hidden).
package com.vk.superapp.browser.internal.data

enum class BDateVisibility(val code: Int) {
    HIDE(0),
    SHOW(1),
    HIDE_YEAR(2);

    companion object {
        fun fromCode(code: Int?): BDateVisibility = entries.firstOrNull { it.code == code } ?: SHOW
    }
}

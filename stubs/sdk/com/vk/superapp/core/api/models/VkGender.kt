// Stands in for the VK kit's gender value (com.vk.superapp.core.api.models.VkGender, not served): a profile's
// gender under VK's numeric codes (0 not given, 1 female, 2 male), which the sign-up's gender sheet uses as its
// items' ids and reads back from the chosen item.
package com.vk.superapp.core.api.models

enum class VkGender(val id: Int) {
    UNDEFINED(0), FEMALE(1), MALE(2);

    companion object {
        /** The gender with the code [id]; an unknown code is not given. */
        @JvmStatic
        fun a(id: Int): VkGender = entries.firstOrNull { it.id == id } ?: UNDEFINED
    }
}

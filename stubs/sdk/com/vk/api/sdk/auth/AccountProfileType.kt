// Stands in for the VK SDK's account profile type (com.vk.api.sdk.auth, not served).
package com.vk.api.sdk.auth

enum class AccountProfileType {
    NORMAL,
    EDU;

    /** The type's code (its place in the list). */
    val code: Int get() = ordinal

    companion object {
        /** The type of [code]; null for a code no type has. */
        fun fromCode(code: Int): AccountProfileType? = values().firstOrNull { it.code == code }
    }
}

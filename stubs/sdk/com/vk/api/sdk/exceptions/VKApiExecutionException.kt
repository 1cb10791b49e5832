// Stands in for the VK API SDK's error answer of an API method (com.vk:android-sdk-core, not served): the error code
// the callers test, and (under their R8 names) the API's error text [g], whether the API sent a text to show as it is
// [c] and that text [d], and the error's subcode [i]; [a] is the code under its R8 name, [hasErrorMessage] and
// [errorMessage] are [c] and [d] under the names the kit's sources read.
package com.vk.api.sdk.exceptions

open class VKApiExecutionException(
    val code: Int,
    message: String? = null,
    @JvmField val g: String? = message,
    @JvmField val c: Boolean = false,
    @JvmField val d: String = "",
    @JvmField val i: Int = 0,
) : VKApiException(message) {
    val a: Int get() = code
    val hasErrorMessage: Boolean get() = c
    val errorMessage: String get() = d
}

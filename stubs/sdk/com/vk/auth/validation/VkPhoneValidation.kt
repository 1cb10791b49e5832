// Stands in for the VK ID kit's phone validation results (com.vk.auth.validation, not served): why a validation
// ended without a phone, and a completed validation (an internal one carries the validation's sid [b] and hash [c]
// under their R8 names, a public one the validated phone).
package com.vk.auth.validation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

enum class VkPhoneValidationErrorReason { API, LATER, UNLINK }

sealed class VkPhoneValidationCompleteResult : Parcelable {
    /** The validated phone number, when the validation gives it out (a public one). */
    val phone: String? get() = (this as? Public)?.phoneNumber

    @Parcelize
    class Internal(@JvmField val b: String, @JvmField val c: String) : VkPhoneValidationCompleteResult()

    @Parcelize
    class Public(val phoneNumber: String? = null) : VkPhoneValidationCompleteResult()
}

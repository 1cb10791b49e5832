// Stands in for the VK ID kit's code-check screen data (com.vk.auth.screendata.VerificationScreenData, not in the
// tree, not served): what the kit hands its code-check screen, for a phone, an e-mail or a login. Written from its
// callers, which name the same positions differently: the checked phone, its shown form, the validation's sid and
// answer, then the screen's options. The validation's sid ([sid]) and answer ([validationResult]) may be set once the
// validation request answers (the answer is not parcelled).
package com.vk.auth.screendata

import android.os.Parcelable
import com.vk.superapp.api.dto.auth.VkAuthValidatePhoneResult
import kotlinx.parcelize.Parcelize

sealed class VerificationScreenData : Parcelable {
    /** The checked phone (none for an e-mail), whether the code confirmed it, and whether its account may then sign in
     *  by itself. */
    open val phone: String? get() = null
    open val phoneConfirmed: Boolean get() = false
    open val autoLoginAllowed: Boolean get() = false
    open var sid: String = ""
    var validationResult: VkAuthValidatePhoneResult? = null

    @Parcelize
    class Phone(
        override val phone: String,
        val maskedPhone: String,
        override var sid: String = "",
        val validatePhoneResult: VkAuthValidatePhoneResult? = null,
        val showAnotherMethodButton: Boolean = false,
        val showCancelButton: Boolean = false,
        val isValidation: Boolean = false,
        val emailForValidation: String? = null,
        override val phoneConfirmed: Boolean = false,
        override val autoLoginAllowed: Boolean = false,
        val canSkip: Boolean = false,
        val isCallReset: Boolean = false,
    ) : VerificationScreenData()

    /** The code sent to the e-mail [a]. */
    @Parcelize
    class Email(val a: String) : VerificationScreenData()

    /** The code for signing in with [login], sent to [maskedPhone]. */
    @Parcelize
    class Login(
        val login: String,
        val maskedPhone: String,
        override var sid: String,
        val showAnotherMethodButton: Boolean,
        val showCancelButton: Boolean,
    ) : VerificationScreenData()
}

// Stands in for the VK ID kit's phone-validation contract (com.vk.auth.validation.internal.PhoneValidationContract,
// not served): what a phone-validation offer is shown with. [ValidationDialogMetaInfo] carries the masked phone, the
// validation's sid, whether the user may skip it and the token the account's page (to change the phone) opens with.
package com.vk.auth.validation.internal

interface PhoneValidationContract {
    /** Whether the user may put the validation off. */
    fun interface SkipBehaviour {
        fun canSkip(): Boolean
    }

    class ValidationDialogMetaInfo(
        val phoneMask: String?,
        val sid: String,
        val skipBehaviour: SkipBehaviour,
        val accessTokenForLk: String?,
    )
}

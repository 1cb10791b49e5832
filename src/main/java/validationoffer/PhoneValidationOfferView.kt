package validationoffer

import com.vk.auth.base.AuthView
import com.vk.auth.validation.internal.PhoneValidationContract.ValidationDialogMetaInfo

/**
 * The phone-validation offer screen as its presenter drives it: the loading state (AuthView.setLoading) and the
 * warning shown before the phone is unlinked.
 */
interface PhoneValidationOfferView : AuthView {
    fun showUnlinkWarning(meta: ValidationDialogMetaInfo)
}

// Stands in for the VK ID kit's sign-up data holder (com.vk.auth.main.SignUpDataHolder, not served): the object the
// kit's sign-up steps share the entered sign-up data through: the sign-up's sid, the name, birthday and phone entered
// so far, the password chosen and the server's sign-up parameters (the shortest password it accepts); and what the
// sign-up strategy keeps: the fields asked and filled, the confirmed phone's answer, the login, code, avatar, patronymic,
// full name, gender, nonce and the sign-in's meta info; the country of the phone and whether its check is silent.
package com.vk.auth.main

import android.net.Uri
import com.vk.superapp.core.api.models.SignUpField
import com.vk.superapp.core.api.models.SignUpIncompleteFieldsModel
import com.vk.superapp.core.api.models.VkGender
import com.vk.superapp.multiaccount.api.SimpleDate

class SignUpDataHolder {
    var sid: String? = null
    var firstName: String? = null
    var lastName: String? = null
    var birthday: SimpleDate? = null
    var phone: String? = null
    var password: String? = null
    var signUpParams: SignUpParams? = null
    var requiredFields: List<SignUpField> = SignUpField.all
    val filledFields: MutableList<SignUpField> = ArrayList()
    var isPending: Boolean = false
    var incompleteFieldsModel: SignUpIncompleteFieldsModel? = null
    var hasIncompleteFields: Boolean = false
    var skipPassword: Boolean = false
    var isLoginRequired: Boolean? = null
    var phoneConfirmed: Boolean = false
    var trusted: Boolean? = null
    var login: String? = null
    var code: String? = null
    var avatarBitmap: Uri? = null
    var patronymic: String? = null
    var fullName: String? = null
    var gender: VkGender = VkGender.UNDEFINED
    var nonce: String? = null
    var metaInfo: VkAuthMetaInfo = VkAuthMetaInfo.DEFAULT
    var country: com.vk.auth.enterphone.choosecountry.Country? = null
    var isSilent: Boolean = false

    /** The kit's R8-named flag `e`, set by the exchange-login screen's register tap (the user asked for a new account):
     *  the existing-profile screen's not-my-account tap then goes on with the sign-up without asking whether the found
     *  profile is the user's. */
    @JvmField var e: Boolean = false

    /** Whether the sign-up has its sid. */
    val hasSid: Boolean get() = sid != null

    class SignUpParams(val minPasswordLength: Int)
}

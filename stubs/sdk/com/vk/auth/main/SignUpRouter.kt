// Stands in for the VK ID kit's sign-up router (com.vk.auth.main.SignUpRouter, not in the tree, not served): what
// the kit's sign-up strategy and screens ask to open next. Only the members whose types exist (the screen-data
// types of the rest exist nowhere); nothing implements it.
package com.vk.auth.main

import com.vk.superapp.core.api.models.SignUpField

interface SignUpRouter {

    /** The sign-up's data screens, in the order the strategy goes through them, with the fields each asks. */
    enum class DataScreen(val fields: List<SignUpField>) {
        PHONE(emptyList()),
        NAME(listOf(SignUpField.FIRST_LAST_NAME, SignUpField.NAME, SignUpField.GENDER, SignUpField.BIRTHDAY)),
        PASSWORD(listOf(SignUpField.PASSWORD)),
    }

    /** Opens the account the phone belongs to. */
    fun openExistingProfile(data: com.vk.auth.screendata.VkExistingProfileScreenData)

    /** Opens the libverify check, the code check, or the phone validation of the sign-up. */
    fun showLibverifyScreen(data: com.vk.auth.screendata.LibverifyScreenData)

    fun showVerificationScreen(data: com.vk.auth.screendata.VerificationScreenData)

    fun showValidatePhone(info: com.vk.auth.VkValidatePhoneRouterInfo)

    /**
     * The kit's R8-named step (`g`) the sign-up takes when the phone entered belongs to a found [profile] the user does
     * not sign up past: opens that profile with the [phone] and the sign-up's [sid].
     */
    fun g(profile: com.vk.superapp.api.dto.auth.VkAuthProfileInfo, phone: String, sid: String)

    /** Opens the sign-up's profile screen. */
    fun showEnterProfile(data: com.vk.auth.screendata.EnterProfileScreenData)

    /** Opens the screen the sid asks for, when [force] or the sid needs one; true when one was opened. */
    fun tryOpenSidScreen(sid: String, force: Boolean): Boolean

    /** Asks the phone again (for the sid's sign-up, if given). */
    fun navigateResetPhone(sid: String? = null)

    /** Opens the password screen; [hasPrevious] offers going back. */
    fun openPassword(hasPrevious: Boolean)

    fun openLanding(clearBackStack: Boolean)

    fun openExchangeUsers()

    /** Opens the exchange users' switcher from the multi-account screen (its [data] tells whom it leaves out). */
    fun openExchangeUsersFromMultiAccount(data: com.vk.auth.screendata.MultiAccountData)

    fun finish()

    companion object {
        /** The sign-up router of the kit's activity on screen, set by the activity that hosts the sign-up. */
        var current: SignUpRouter? = null
    }
}

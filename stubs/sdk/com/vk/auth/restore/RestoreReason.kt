// Stands in for the VK ID kit's account-restore request (com.vk.auth.restore, not served): why the restore is opened
// and from which screen, as the login/password and the sign-up's existing-profile screens' forgot-password actions name
// them. The screen goes to VK's
// restore page under its name in lower case.
package com.vk.auth.restore

enum class RestoreNavValue {
    LOGIN_PASSWORD_SCREEN,
    REG_SCREEN;

    val value: String get() = name.lowercase()
}

sealed class RestoreReason(val navValue: RestoreNavValue) {
    class ForgetPassword(val login: String?, val phone: String?, navValue: RestoreNavValue) : RestoreReason(navValue)
}

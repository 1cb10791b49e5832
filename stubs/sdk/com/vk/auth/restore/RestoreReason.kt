// Stands in for the VK ID kit's account-restore request (com.vk.auth.restore, not served): why the restore is opened
// and from which screen, as the login/password screen's forgot-password action names them.
package com.vk.auth.restore

enum class RestoreNavValue { LOGIN_PASSWORD_SCREEN }

sealed class RestoreReason(val navValue: RestoreNavValue) {
    class ForgetPassword(val login: String?, val phone: String?, navValue: RestoreNavValue) : RestoreReason(navValue)
}

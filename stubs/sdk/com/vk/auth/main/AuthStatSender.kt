// Stands in for the VK ID kit's sign-in statistics sender (com.vk.auth.main.AuthStatSender, not served): the
// phone-validation outcomes the tree's callbacks report to it, and the screens, statuses and elements its sign-in
// screens name.
package com.vk.auth.main

interface AuthStatSender {
    fun onValidateSuccess()

    fun onValidateFailed(error: Throwable)

    /** The sign-up [holder] got its sid [sid] from the server. */
    fun onSidReceived(holder: SignUpDataHolder, sid: String) {}

    /** A tap on one of a screen's buttons. */
    fun onElementClick(screen: Screen, status: Status, element: Element) {}

    /** The kit's sign-in screens, as its presenters report where they are. */
    enum class Screen {
        UNKNOWN, LOGIN_PASSWORD, PASSWORD, EXCHANGE_LOGIN, EXISTING_PROFILE, URL_CHECK, VERIFICATION_ASK_NUMBER,
        SUCCESS_VALIDATE_PHONE, SUCCESS_UNLINK_PHONE
    }

    enum class Status { LOGIN, EXCHANGE_LOGIN }

    enum class Element { LOGIN_BUTTON, FORGOT_PASSWORD_BUTTON, SIGN_UP_BUTTON }
}

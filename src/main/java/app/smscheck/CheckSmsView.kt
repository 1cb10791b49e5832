package app.smscheck

import com.vk.auth.base.AuthView

/** The SMS access-check screen as its presenter drives it: closed once the check passed. */
interface CheckSmsView : AuthView {
    fun onFinishRequested()
}

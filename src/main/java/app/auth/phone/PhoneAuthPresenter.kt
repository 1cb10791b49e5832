/*
 * A phone-login presenter built on the shared auth base, reporting an unknown screen to
 * statistics.
 */
package app.auth.phone

import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.base.AuthView
import com.vk.auth.main.AuthStatSender

class PhoneAuthPresenter(phone:String) : BaseAuthPresenter<AuthView>() {
    override fun getScreen(): AuthStatSender.Screen {
        return AuthStatSender.Screen.UNKNOWN
    }
}

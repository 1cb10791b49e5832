package app.auth.phone

import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.base.a_2
import com.vk.auth.main.AuthStatSender

class PhoneAuthPresenter(phone:String) : BaseAuthPresenter<a_2>() {
    /**
     * Always reports AuthStatSender.Screen.UNKNOWN as the stats screen for this presenter.
     */
    override fun N(): AuthStatSender.Screen {
        return AuthStatSender.Screen.UNKNOWN
    }
}

package app.existingprofile

import com.vk.auth.base.BasePasswordAuthPresenter
import com.vk.auth.main.AuthStatSender
import com.vk.auth.screendata.VkExistingProfileScreenData
import com.vk.superapp.api.dto.auth.VkAuthProfileInfo
import app.callbacks6.AuthLoginView
import kz.belmevo.android.app.R

class ExistingProfilePresenter(data: VkExistingProfileScreenData) :
    BasePasswordAuthPresenter<DataView>() {

    override fun N(): AuthStatSender.Screen = AuthStatSender.Screen.EXISTING_PROFILE

    val login: String = data.a

    val profileInfo: VkAuthProfileInfo = data.b

    val passwordAllowed: Boolean = data.c

    val isSecureAccount: Boolean = data.e

    /**
     * Stays empty until setPassword is called. An empty password keeps the view loading while a
     * password is allowed.
     */
    private var password: String = ""

    /**
     * Every change resets the view and recomputes loading. For example, allowed and "" gives true,
     * and allowed and "x" gives false.
     */
    public fun setPassword(value: String) {
        password = value
        (a as? DataView)?.reset()
        (a as? AuthLoginView)?.setLoading(passwordAllowed && password.isEmpty())
    }

    override fun o(view: DataView) {
        super.o(view)

        // A non-null b0().t is applied before the view state below is pushed.
        b0().t?.let { setPassword(it) }

        (this.a as? AuthLoginView)?.showLoginError(login, password)
        (this.a as? DataView)?.reset()
        (this.a as? AuthLoginView)?.setLoading(passwordAllowed && password.isEmpty())
    }

    override fun r0() {
        (a as? DataView)?.setTitle(e0(R.string.vk_auth_incorrect_login_message))
    }

}

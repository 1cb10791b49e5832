package app.existingprofile

import com.vk.auth.base.BasePasswordAuthPresenter
import com.vk.auth.main.AuthStatSender
import com.vk.auth.screendata.VkExistingProfileScreenData
import com.vk.superapp.api.dto.auth.VkAuthProfileInfo
import app.callbacks6.AuthLoginView
import kz.belmevo.android.app.R

class ExistingProfilePresenter(data: VkExistingProfileScreenData) :
    BasePasswordAuthPresenter<DataView>() {

    override fun getScreen(): AuthStatSender.Screen = AuthStatSender.Screen.EXISTING_PROFILE

    val login: String = data.phone.orEmpty()

    val profileInfo: VkAuthProfileInfo = data.profileInfo

    val passwordAllowed: Boolean = data.showPasswordScreen

    val isSecureAccount: Boolean = data.hasPassword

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
        (view as? DataView)?.reset()
        (view as? AuthLoginView)?.setLoading(passwordAllowed && password.isEmpty())
    }

    override fun attachView(view: DataView) {
        super.attachView(view)

        // A non-null b0().t is applied before the view state below is pushed.
        signUpDataHolder().password?.let { setPassword(it) }

        (this.view as? AuthLoginView)?.showLoginError(login, password)
        (this.view as? DataView)?.reset()
        (this.view as? AuthLoginView)?.setLoading(passwordAllowed && password.isEmpty())
    }

    override fun onCommonErrorAction() {
        (view as? DataView)?.setTitle(context.getString(R.string.vk_auth_incorrect_login_message))
    }

}

package app.existingprofile

import app.auth.events.SignUpPhoneDialogListener
import app.util.applyAccentTheme
import com.vk.auth.base.BasePasswordAuthPresenter
import com.vk.auth.main.JalsaVelSource
import com.vk.auth.main.SignUpRouter
import com.vk.core.ui.bottomsheet.ModalBottomSheet
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.api.states.VkAuthState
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

    /**
     * The login button's tap (branch 3 of the R8-merged ButtonClickListener): signs in after the sign-up by the login
     * and the password entered, the silent-auth source set to BY_LOGIN.
     */
    fun onLoginClick() {
        RegistrationFunnelsTracker.trackEvent(SchemeStatSak.TypeRegistrationItem.EventType.OPEN_ACCOUNT)
        val sid = signUpDataHolder().sid.orEmpty()
        startAuth(
            VkAuthState.byLogin(true, login, password, sid),
            BasePasswordPresenterAuthObserver(),
            signUpDataHolder().metaInfo.copy(jalsaVelSource = JalsaVelSource.BY_LOGIN),
        )
    }

    /**
     * The not-my-account tap (branch 3 of the R8-merged ClickDispatcher5): with the data holder's `e` set the sign-up
     * goes on as after a "no" (past the phone screen when profileInfo.f, else to the found profile with the phone and
     * sid); otherwise a sheet asks whether the found profile is the user's, its yes and no buttons sharing one listener.
     */
    fun onNotMyAccountClick() {
        RegistrationFunnelsTracker.trackEvent(SchemeStatSak.TypeRegistrationItem.EventType.NO_USER_ACCOUNT_TAP)
        val strategy = signUpStrategy
        val dataHolder = strategy.dataHolder
        if (dataHolder.e) {
            if (!profileInfo.f) {
                strategy.router.g(profileInfo, login, dataHolder.sid.orEmpty())
            } else {
                strategy.proceedFrom(SignUpRouter.DataScreen.PHONE, authDelegate)
            }
        } else {
            val context = strategy.context
            val dialogListener = SignUpPhoneDialogListener(strategy, profileInfo, login, authDelegate)
            val builder = ModalBottomSheet.b_2(context)
            builder.applyAccentTheme()
            builder.h(R.drawable.vk_icon_user_circle_outline_56, R.attr.vk_landing_primary_button_background)
                .y(context.getString(R.string.vk_connect_profile_exists_question_vkid))
                .setPositiveButton(context.getString(R.string.vk_connect_profile_exists_yes), dialogListener)
                .n(context.getString(R.string.vk_connect_profile_exists_no), dialogListener).A("NotMyAccount")
        }
    }

    override fun onCommonErrorAction() {
        (view as? DataView)?.setTitle(context.getString(R.string.vk_auth_incorrect_login_message))
    }

}

/*
 * A presenter for the result screen shown after phone validation, with its reporting split on
 * whether the pending event is Success. Construction sends one funnel screen event, and getScreen
 * names the stat screen, using the same check.
 */
package auth.phone

import com.vk.auth.base.AuthView
import com.vk.auth.base.BaseAuthPresenter
import com.vk.auth.main.AuthStatSender
import com.vk.auth.validation.fullscreen.helper.PhoneValidationPendingEvent
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.stat.sak.scheme.SchemeStatSak

internal class PhoneValidationResultPresenter(val event: PhoneValidationPendingEvent) :
    BaseAuthPresenter<AuthView>() {

    init {
        if (this.event is PhoneValidationPendingEvent.Success) {
            RegistrationFunnel.sendScreenEvent(SchemeStatSak.EventScreen.ALERT_PHONE_SUCCESS_VERIFICATION)
        } else {
            RegistrationFunnel.sendScreenEvent(SchemeStatSak.EventScreen.ALERT_SUCCESS_UNLINK_PHONE_NUMBER)
        }
    }

    override fun getScreen(): AuthStatSender.Screen {
        return if (this.event is PhoneValidationPendingEvent.Success) {
            AuthStatSender.Screen.SUCCESS_VALIDATE_PHONE
        } else {
           AuthStatSender.Screen.SUCCESS_UNLINK_PHONE
        }
    }
}

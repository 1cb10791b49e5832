package threadpool

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.profile.api.data.model.SignInMode

/**
 * Where the social-network sign-up screen leads, in the members its first implementer (app/navigation4/
 * RegistrationNavigationImpl) gives: the consents' documents (user agreement, privacy policy, bonus programme,
 * subscriptions) and the SMS check of a phone for a social-network registration; and the welcome questionnaire after
 * a sign-up outside the regular flow.
 */
interface SocialSignUpRouter {
    val registrationScreen: NavigationCommand

    val loginScreen: NavigationCommand

    val confirmScreen: NavigationCommand

    fun getRegistrationByPhone(phone: Phone): NavigationCommand

    val restoreScreen: NavigationCommand

    fun toWelsarix(signInMode: SignInMode): NavigationCommand
}

package profilenavigation

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.profile.api.data.model.SignInMode
import ru.belmevo.verification.api.data.model.Operation
import threadpool.SocialSignUpRouter
import verification.phone.PhoneOperationDeepLinks

/**
 * Where the social-network sign-up screen leads: the documents as the phone sign-up opens them, the SMS check for a
 * social-network registration (as RegistrationNavigationImpl has it), and the welcome questionnaire.
 */
class SocialNetworkSignUpDestinations(private val signUp: SignUpDestinations = SignUpDestinations()) : SocialSignUpRouter {

    override val registrationScreen: NavigationCommand get() = signUp.toUserAgreement()

    override val loginScreen: NavigationCommand get() = signUp.toPrivacyPolicy()

    override val confirmScreen: NavigationCommand get() = signUp.toBonusProgramInfo()

    override fun getRegistrationByPhone(phone: Phone): NavigationCommand =
        PhoneOperationDeepLinks().openOperation(phone, Operation.SOCIAL_NETWORK_REGISTRATION)

    override val restoreScreen: NavigationCommand get() = signUp.toSubscriptionInfo()

    override fun toWelsarix(signInMode: SignInMode): NavigationCommand =
        NavigationCommand.DeepLink(
            NavDeepLinkRequest.Builder.fromUri(Uri.parse("belmevo://profile/welsarix/welcome?mode=${signInMode.name}")).build()
        )
}

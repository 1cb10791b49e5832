package profilenavigation

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import profile.changephone.ChangePhoneOutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.verification.api.data.model.Operation

/**
 * Where the change phone screen leads. As the app's own provider of these destinations (VerificationFlowsProvider)
 * has it, the first three are the consent's documents (user agreement, privacy policy, bonus programme, opened as
 * sign-in opens them) and the phone goes to the SMS verification for a phone change.
 */
class ChangePhoneDestinations(private val signIn: SignInDestinations = SignInDestinations()) : ChangePhoneOutDestinations {

    override fun navigateBack(): NavigationCommand = signIn.toUserAgreement()

    override fun navigateToProfile(): NavigationCommand = signIn.toPrivacyPolicy()

    override fun navigateToCodeEntry(): NavigationCommand = signIn.toBonusProgramInfo()

    override fun navigateToPhoneConfirmation(phone: Phone): NavigationCommand =
        NavigationCommand.DeepLink(
            NavDeepLinkRequest.Builder.fromUri(
                Uri.parse(
                    "belmevo://verification?countryCode=${phone.countryCode}&nationalNumber=${Uri.encode(phone.nationalNumber)}" +
                        "&isoCode=${phone.isoCode}&operation=${Operation.CHANGE_PHONE.name}"
                )
            ).build()
        )
}

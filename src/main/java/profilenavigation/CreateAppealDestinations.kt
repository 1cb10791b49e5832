package profilenavigation

import app.appeal.AppealViewModels
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Where the create appeal screen leads out: as the app's own provider of these (DocumentsHomeProvider) has it, the
 * consent's three documents (user agreement, privacy policy, bonus programme), opened as sign-in opens them.
 */
class CreateAppealDestinations(private val signIn: SignInDestinations = SignInDestinations()) : AppealViewModels {

    override fun toUserAgreement(): NavigationCommand = signIn.toUserAgreement()

    override fun toPrivacyPolicy(): NavigationCommand = signIn.toPrivacyPolicy()

    override fun toBonusProgramInfo(): NavigationCommand = signIn.toBonusProgramInfo()
}

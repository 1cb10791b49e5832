/*
 * Supplies the onboarding exits: sign-in opens the auth graph in REGULAR_FLOW mode, and documents
 * resolve a URL through ScreenCommands with true as the second argument, the same call
 * DocumentsNavigator makes.
 */
package documents.navigation2

import app.documents.ScreenCommands
import app.profile.SignInActions
import onboarding.OnboardingOutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode

class SignInAwareDocumentsNavigator(
    private val documentsNavigationApi: ScreenCommands,
    private val profileNavigationApi: SignInActions,
) : OnboardingOutDestinations {
    override fun openSignInScreen(): NavigationCommand =
        profileNavigationApi.getAuthGraph(mode = SignInMode.REGULAR_FLOW)

    override fun openDocuments(url: String): NavigationCommand =
        documentsNavigationApi.getDocumentGraphByUrl(url, true)
}

/*
 * Supplies two navigation commands. With no key, it returns the sign-in graph in the regular flow.
 * With a url key, it returns the document graph for that url with the flag set to true, the same
 * call DocumentsBrowserFactory makes.
 */
package navigation.documents

import app.documents.ScreenCommands
import app.profile.SignInActions
import bday.onboarding.PresenterProvider
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode

class ProfileAwareDocumentsFactory(
    private val documentsNavigationApi: ScreenCommands,
    private val profileNavigationApi: SignInActions
) : PresenterProvider {

    override fun getPresenter(): NavigationCommand =
        profileNavigationApi.getAuthGraph(SignInMode.REGULAR_FLOW)

    override fun getPresenterForKey(url: String): NavigationCommand =
        documentsNavigationApi.getDocumentGraphByUrl(url, true)
}

/*
 * Implements BasePresenterProvider over two navigation APIs. getBase ignores documents and returns
 * the sign-in graph in REGULAR_FLOW mode, while getBaseFor turns a url into a document command
 * through getDocumentFromId with true.
 */
package app.navigation12

import app.documents.ScreenCommands
import app.game.onboarding.BasePresenterProvider
import app.profile.SignInActions
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode

class ProfileDocumentsNavigator(
    private val documentsNavigationApi: ScreenCommands,
    private val profileNavigationApi: SignInActions
) : BasePresenterProvider {

    override fun getBase(): NavigationCommand {
        return profileNavigationApi.getAuthGraph(SignInMode.REGULAR_FLOW)
    }

    override fun getBaseFor(url: String): NavigationCommand {
        return documentsNavigationApi.getDocumentFromId(url, true)
    }
}

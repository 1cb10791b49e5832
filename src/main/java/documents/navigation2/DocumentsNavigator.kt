/*
 * Turns a document URL into a navigation command via ScreenCommands, always passing true as the
 * second argument.
 */
package documents.navigation2

import app.documents.ScreenCommands
import bets2.OutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class DocumentsNavigator(
    private val documentsNavigationApi: ScreenCommands
) : OutDestinations {
    override fun createDocumentScreen(url: String): NavigationCommand =
        documentsNavigationApi.getDocumentGraphByUrl(url, true)
}

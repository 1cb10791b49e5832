/*
 * Implements OutDestinations by turning a document screen request into ScreenCommands.openDocument
 * on the given url, with the second argument always true.
 */
package app.navigation12

import app.documents.ScreenCommands
import app.game.presentation2.OutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class DocumentsAuthNavigator(
    private val documentsNavigationApi: ScreenCommands
) : OutDestinations {

    override fun createDocumentScreen(url: String): NavigationCommand =
        documentsNavigationApi.openDocument(url, true)
}

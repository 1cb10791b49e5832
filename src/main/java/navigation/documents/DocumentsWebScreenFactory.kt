/*
 * Opens a document screen for the given string through getDocumentFromId with the flag false,
 * whereas DocumentsWebScreenWithBackFactory passes true.
 */
package navigation.documents

import app.bday.ScreenFactory
import app.documents.ScreenCommands
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class DocumentsWebScreenFactory(
    private val documentsNavigationApi: ScreenCommands
) : ScreenFactory {

    override fun createScreen(url: String): NavigationCommand =
        documentsNavigationApi.getDocumentFromId(url, false)
}

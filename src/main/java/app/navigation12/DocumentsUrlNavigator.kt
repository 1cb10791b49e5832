/*
 * Implements DeeplinkScreenFactory by building each screen from a url through
 * ScreenCommands.getDocumentGraphByUrl, with the flag always passed as false.
 */
package app.navigation12

import app.documents.ScreenCommands
import app.miravan.DeeplinkScreenFactory
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class DocumentsUrlNavigator(
    private val documentsNavigationApi: ScreenCommands
) : DeeplinkScreenFactory {

    override fun createScreen(url: String): NavigationCommand =
        documentsNavigationApi.getDocumentGraphByUrl(url, false)
}

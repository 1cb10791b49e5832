/*
 * Turns a URL into a documents navigation command by calling getDocumentFromId with the flag set
 * to false.
 */
package app.deeplink7

import app.documents.ScreenCommands
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import tracker.googlefit.ScreenFactory

class DocumentsUrlProvider(
    private val documentsNavigationApi: ScreenCommands,
) : ScreenFactory {

    override fun createScreen(url: String): NavigationCommand {
        return documentsNavigationApi.getDocumentFromId(url, false)
    }
}

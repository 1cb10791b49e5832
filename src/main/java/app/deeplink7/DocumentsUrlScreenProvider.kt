/*
 * Turns a URL into a documents navigation command by calling getDocumentFromId with true, where
 * DocumentsUrlProvider passes false.
 */
package app.deeplink7

import app.documents.ScreenCommands
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import tracker.galvetra.nav.GalveTraOutDestinations

class DocumentsUrlScreenProvider(
    private val documentsNavigationApi: ScreenCommands,
) : GalveTraOutDestinations {

    override fun getScreenForUrl(url: String): NavigationCommand {
        return documentsNavigationApi.getDocumentFromId(url, true)
    }
}

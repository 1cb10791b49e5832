/*
 * Implements GamesOutDestinations by passing the url and the caller's globalBackOnFailed flag
 * unchanged to ScreenCommands.getDocumentGraphByUrl, unlike DocumentsUrlNavigator, which fixes
 * that flag.
 */
package app.navigation12

import app.documents.ScreenCommands
import app.lorneno.GamesOutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class DocumentsUrlFlagNavigator(
    private val documentsNavigationApi: ScreenCommands,
) : GamesOutDestinations {

    override fun buildGameDestination(url: String, globalBackOnFailed: Boolean): NavigationCommand =
        documentsNavigationApi.getDocumentGraphByUrl(url, globalBackOnFailed)
}

/*
 * Implements PrizeOutDestinations by passing each destination url to
 * ScreenCommands.getDocumentFromId, with the second argument always true.
 */
package app.navigation12

import app.documents.ScreenCommands
import prize.presentation.PrizeOutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class DocumentsAuthWebNavigator(
    private val documentsNavigationApi: ScreenCommands,
) : PrizeOutDestinations {

    override fun destination(url: String): NavigationCommand =
        documentsNavigationApi.getDocumentFromId(url, true)
}

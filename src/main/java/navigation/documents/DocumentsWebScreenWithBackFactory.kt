/*
 * Same getDocumentFromId route as DocumentsWebScreenFactory, but with the flag set to true,
 * exposed as an OutDestinations route builder.
 */
package navigation.documents

import app.di.factories.OutDestinations
import app.documents.ScreenCommands
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class DocumentsWebScreenWithBackFactory(
    private val documentsNavigationApi: ScreenCommands
) : OutDestinations {

    override fun buildRoute(url: String): NavigationCommand =
        documentsNavigationApi.getDocumentFromId(url, true)
}

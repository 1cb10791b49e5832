/*
 * Implements PresenterFactory by passing the document URL straight to ScreenCommands and returning
 * its navigation command unchanged.
 */
package navigation2

import app.documents.ScreenCommands
import app.presentation.factory.PresenterFactory
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class DocumentScreenProvider(
    private val documentsNavigationApi: ScreenCommands
) : PresenterFactory {
    override fun getDocumentWebViewByUrl(documentUrl: String): NavigationCommand {
        return documentsNavigationApi.getDocumentWebViewByUrl(documentUrl)
    }
}

package navigation.documents

import app.documents.ScreenCommands
import app.prize.OutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class DocumentsBrowserFactory(
    private val documentsNavigationApi: ScreenCommands
) : OutDestinations {

    /**
     * Same getDocumentGraphByUrl route as the keyed ProfileAwareDocumentsFactory call, kept on the back
     * stack.
     */
    override fun createPrizeScreen(url: String): NavigationCommand =
        documentsNavigationApi.getDocumentGraphByUrl(url, true)
}

package app.di2

import app.documents.ScreenCommands
import presentation.factory.ViewModelFactory
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

// адаптер навигации к документам
class DocumentsNavigationAdapter(
    private val documentsNavigationApi: ScreenCommands,
) : ViewModelFactory {
    /**
     * Returns the command from getDocumentDialogGraphByHtml, with html passed through unchanged.
     */
    override fun getDocumentDialogGraphByHtml(html: String): NavigationCommand =
        documentsNavigationApi.getDocumentDialogGraphByHtml(html)
}

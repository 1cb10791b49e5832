package presentation.factory

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface ViewModelFactory {
    /**
     * Implementations return the document dialog that shows the given HTML.
     */
    fun getDocumentDialogGraphByHtml(html: String): NavigationCommand
}

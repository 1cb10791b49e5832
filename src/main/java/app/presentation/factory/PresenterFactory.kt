package app.presentation.factory

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface PresenterFactory {
    /**
     * Returns the document web view for the given url.
     */
    fun getDocumentWebViewByUrl(documentUrl: String): NavigationCommand
}

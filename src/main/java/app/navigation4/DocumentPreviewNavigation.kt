/*
 * Opens a document preview through showAnswerOptions, passing url, title and subtitle in exactly
 * the same way as DocumentDetailsNavigation does.
 */
package app.navigation4

import documentpreview.DocumentPreviewApi
import app.documents.ScreenCommands
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import app.profile.model.WebViewParams

class DocumentPreviewNavigation(
    val documentsNavigationApi: ScreenCommands,
) : DocumentPreviewApi {

    override fun openDocumentPreview(params: WebViewParams): NavigationCommand =
        documentsNavigationApi.showAnswerOptions(
            url = params.url,
            headerTvTitle = params.title,
            shareSubtitle = params.subtitle
        )
}

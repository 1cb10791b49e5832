/*
 * Opens a document's details by handing the url, title and subtitle from the params to
 * showAnswerOptions as url, headerTvTitle and shareSubtitle. A new command is built on every call.
 */
package app.navigation4

import documentdetails.DocumentDetailsApi
import app.documents.ScreenCommands
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import app.profile.model.WebViewParams

class DocumentDetailsNavigation(
    val documentsNavigationApi: ScreenCommands,
) : DocumentDetailsApi {

    override fun openDocument(params: WebViewParams): NavigationCommand =
        documentsNavigationApi.showAnswerOptions(
            url = params.url,
            headerTvTitle = params.title,
            shareSubtitle = params.subtitle
        )
}

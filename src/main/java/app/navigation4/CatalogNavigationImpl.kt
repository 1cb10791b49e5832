/*
 * Implements ScreenFactory. createScreen passes the url, title and subtitle from a WebViewParams
 * straight to the documents web view command, and getScreenStyle returns a deep link into the
 * catalog graph.
 */
package app.navigation4

import android.content.Context
import android.net.Uri
import app.ui.factory.ScreenFactory
import app.documents.ScreenCommands
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink
import app.profile.model.WebViewParams

class CatalogNavigationImpl(
    val context: Context,
    val documentsNavigationApi: ScreenCommands,
) : ScreenFactory {
    override fun createScreen(params: WebViewParams): NavigationCommand =
        documentsNavigationApi.getDocumentWebView(params.url, params.title, params.subtitle)

    /**
     * The URI is read from a string resource on every call, and navOptions is null, so no back
     * stack popping is requested.
     */
    override fun getScreenStyle(): DeepLink =
        DeepLink(
            NavDeepLinkRequest(Uri.parse(context.getString(R.string.deep_link_to_catalog_graph)), null, null),
            null
        )
}

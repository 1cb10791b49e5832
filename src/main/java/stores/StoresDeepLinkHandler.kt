/*
 * Recognises three store link forms by comparing each url's stripQuery() form, and turns a
 * supported link into a navigation deep link built from string resources. isSupported filters the
 * links, resolveUrl passes them through unchanged, and createScreen picks the store-detail
 * resource for the store prefix and the stores-graph resource otherwise.
 */
package stores

import android.content.Context
import android.net.Uri
import app.deeplink2.DeepLinkHandler
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest as DeepLinkRequest
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Store deep links: belmevo://stores and belmevo://stores/mycity open the stores of the user's city
 * (the stores graph), belmevo://store/<shopNumber> opens that store's details.
 */
class StoresDeepLinkHandler(
    private val context: Context
) : DeepLinkHandler {

    private companion object {
        const val STORES = "belmevo://stores"
        const val STORES_MY_CITY = "belmevo://stores/mycity"
        const val STORE = "belmevo://store/"
    }

    override fun isSupported(url: String): Boolean {
        val path = url.stripQuery()
        return path == STORES || path == STORES_MY_CITY || (path.startsWith(STORE) && path.length > STORE.length)
    }

    override fun resolveUrl(url: String): String = url

    /**
     * isGuest and isLoginScreenAvailable are not read, so a supported link opens the same way
     * whatever their values.
     */
    override fun createScreen(
        url: String,
        isGuest: Boolean,
        isLoginScreenAvailable: Boolean
    ): NavigationCommand {
        val path = url.stripQuery()
        val uri = if (path.startsWith(STORE)) {
            context.getString(R.string.deep_link_to_store_detail, Uri.encode(path.removePrefix(STORE).trimEnd('/')))
        } else {
            context.getString(R.string.deep_link_to_stores_graph)
        }
        // Action and mime type are null, so the request carries only the Uri.
        return NavigationCommand.DeepLink(DeepLinkRequest(Uri.parse(uri), null, null), null)
    }
}

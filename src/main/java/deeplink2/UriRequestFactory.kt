package deeplink2

import android.content.Context
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest

class UriRequestFactory(private val context: Context) {

    /**
     * The string resource holds the URI text. Action and MIME type stay null.
     */
    fun buildResourceRequest(resId: Int) = NavDeepLinkRequest(
        Uri.parse(context.getString(resId)),
        null,
        null
    )
}

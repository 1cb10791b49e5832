package app.livedata.util

import android.content.Context
import android.net.Uri
import androidx.annotation.StringRes
import androidx.core.net.toUri

/**
 * The uri of a deep link the app keeps as a string resource.
 */
object DeepLinkResolver {
    fun getDeepLinkUri(@StringRes deepLinkRes: Int, context: Context): Uri = context.getString(deepLinkRes).toUri()
}

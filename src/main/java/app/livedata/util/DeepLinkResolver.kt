package app.livedata.util

import android.content.Context
import android.net.Uri

/** Resolves a deep-link string resource to its Uri (the graph stacks of app/deeplink7 build their requests with it). */
object DeepLinkResolver {
    fun getUri(resId: Int, context: Context): Uri = Uri.parse(context.getString(resId))
}

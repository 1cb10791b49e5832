package app.injection.misc

import android.net.Uri
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.toDeepLink
import streams.StreamDeepLinkHandler

class DeepLinkHandler(
    private val destinations: AppContextHolder
) : StreamDeepLinkHandler {

    override fun isSupported(url: String): Boolean {
        return listOf(
            "belmevo://stream/",
            "belmevo://stream"
        ).any { url.startsWith(it) }
    }

    override fun resolveUrl(url: String): String {
        val url2 = if (!url.contains("http")) "http://" + url else url
        val uri = Uri.parse(url2)

        val resolvedUrl = when {
            uri.host == "live.store.example" -> {
                // the root path leads to the stream list
                url2.replace("live.store.example", "store.example")
                    .run {
                        if (uri.path == "/") replace("store.example", "store.example/stream")
                        else this
                    }
            }

            else -> url
        }
        return resolvedUrl
    }

    override fun createScreen(url: String, keepBackStack: Boolean, replaceTop: Boolean): NavigationCommand {
        return when {
            // This check must come before the bare prefix, which also matches every url with a
            // trailing slash.
            url.startsWith("belmevo://stream/") -> NavigationCommand.DeepLink.toDeepLink(
                normalizeScheme(normalizeScheme(url))
            )
            // The bare scheme opens the stream list, whose link comes from a string resource.
            url.startsWith("belmevo://stream") -> NavigationCommand.DeepLink.toDeepLink(
                destinations.context.getString(
                    R.string.deep_link_to_streams_list
                )
            )

            else -> NavigationCommand.Stack(emptyList())
        }
    }
}

package app.links

import android.content.Intent
import android.net.Uri
import app.deeplink2.DeepLinkHandler
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import java.net.URLDecoder

/** Handles media deep links (belmevo://media.example/...). */
class MediaDeepLinkHandler(
    inDestinations: ContextHolder
) : DeepLinkHandler {

    private val destinations: ContextHolder = inDestinations

    override fun isSupported(url: String): Boolean {
        return url.startsWith("belmevo://media.example")
    }

    override fun resolveUrl(url: String): String {
        return url
    }

    override fun createScreen(url: String, isMainEntry: Boolean, restoreState: Boolean): NavigationCommand {
        // 1) share
        if (url.startsWith("belmevo://media.example/share/")) {
            // replace strips every occurrence of the prefix, not only the leading one. URLDecoder
            // turns %XX escapes into text and '+' into spaces, so hello%20world+there becomes
            // "hello world there". A malformed escape throws IllegalArgumentException.
            val encoded = url.replace("belmevo://media.example/share/", "")
            val send = Intent("android.intent.action.SEND")
            send.putExtra(
                Intent.EXTRA_TEXT,
                URLDecoder.decode(encoded, Charsets.UTF_8.name())
            )
            send.type = "text/plain"
            // With a null title, the system supplies the chooser's default heading.
            val chooser = Intent.createChooser(send, null)
            return NavigationCommand.Activity2(chooser)
        }

        // 2) media screen
        if (url.startsWith("belmevo://media.example")) {
            var relative = url.replace("belmevo://media.example", "")

            val first = relative.firstOrNull()
            if (first != null && first == '/') {
                relative = relative.substring(1)
            }

            // Makes the path end in a slash before any query. For example, video?id=5 becomes
            // video/?id=5, and video becomes video/. An empty path stays empty, and video/?id=5 is
            // left as it is. replace changes every question mark, not just the first.
            if (!relative.contains("/?")) {
                if (relative.contains("?")) {
                    relative = relative.replace("?", "/?")
                } else {
                    if (relative.length > 0 && relative.last() != '/') {
                        relative = "$relative/"
                    }
                }
            }

            // ищем template в ресурсах
            val template = destinations.context.getString(
                R.string.deep_link_to_media_path_template,
                relative
            )

            val path = Uri.parse(template)
            val req = NavDeepLinkRequest(path, null, null)
            return NavigationCommand.DeepLink(req, null)
        }

        // Reached only for URLs outside the media.example prefix, which yields a command holding
        // no screens.
        val empty = emptyList<NavigationCommand>()
        return NavigationCommand.Stack(empty)
    }
}

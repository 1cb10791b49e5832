/*
 * Turns tracker deep links into navigation commands. isSupported claims every URL with the tracker
 * prefix. createScreen then picks a destination from the string resources, read through the
 * destinations' Context. Anything it cannot map yields an empty stack command instead of an error.
 */
package tracker

import app.deeplink2.DeepLinkHandler

import helpers.FormattedUriResources
import helpers.UriResources

import kz.belmevo.android.app.R

import androidx.navigation.NavDeepLinkRequest as DeepLinkRequest

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

public class TrackerDeepLinkHandler(
    val trackerFeatureToggle: TrackerFeatureToggle,
    val destinations: DeepLinkDestinations
) : DeepLinkHandler {
    /**
     * Claims the tracker's links (the graph and a challenge); resolveUrl returns its input unchanged.
     */
    override fun isSupported(url: String): Boolean = url.startsWith("belmevo://tracker")

    override fun resolveUrl(rawUrl: String): String = rawUrl

    override fun createScreen(url: String, addToBackStack: Boolean, navigateRoot: Boolean): NavigationCommand =
        when {
            DeepLinkHandler.DeepLinkUtils.stripQuery(url) == "belmevo://tracker" ->
                NavigationCommand.DeepLink(
                    DeepLinkRequest(
                        UriResources.parseString(destinations.context, R.string.deep_link_to_tracker_graph, "getString(...)", "uri", "uri"),
                        null,
                        null
                    ),
                    null
                )

            url.startsWith("belmevo://tracker/challenge/") -> {
                val challengeId = DeepLinkHandler.DeepLinkUtils.stripQuery(url.replace("belmevo://tracker/challenge/", ""))
                    .takeIf { it.isNotEmpty() }
                    ?.toLongOrNull()
                // The parsed id is substituted into the challenge URI template.
                if (challengeId != null) {
                    NavigationCommand.DeepLink(
                        DeepLinkRequest(
                            FormattedUriResources.parseFormatted(
                                destinations.context,
                                R.string.deep_link_to_challenge_template,
                                arrayOf<Any>(challengeId),
                                "getString(...)",
                                "uri",
                                "uri"
                            ),
                            null,
                            null
                        ),
                        null
                    )
                } else {
                    // Returned when the id is missing or not a Long, such as ".../challenge/abc".
                    NavigationCommand.Stack(emptyList())
                }
            }

            else -> NavigationCommand.Stack(emptyList())
        }
}

/*
 * Handles subscriptions deeplinks: any URL starting with the subscriptions prefix is accepted,
 * left unchanged, and turned into a back stack whose top is the subscriptions screen when the
 * feature is on.
 */
package app.notifications

import presentation.base.PresentationContract
import presentation.base.ScreenStyleProvider
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class SubscriptionsDeeplinkHandler(
    private val navigationApi: ScreenStyleProvider,
    private val outDestinations: OutDestinations
) : PresentationContract {

    private val destinationPattern = "belmevo://profile/subscriptions"

    override fun isSupported(url: String): Boolean {
        val patterns = listOf(destinationPattern)
        // A prefix test, so links with extra path segments or query parameters also match.
        return patterns.any { url.startsWith(it) }
    }

    override fun resolveUrl(url: String): String {
        return url
    }

    override fun createScreen(url: String, isFeatureEnabled: Boolean, isAtLoading: Boolean): NavigationCommand {
        val destination = when {
            url.startsWith(destinationPattern) -> {
                when {
                    isFeatureEnabled -> navigationApi.getSubscriptionsScreen()
                    // With the feature off, only a loading start gets a destination; loading with
                    // the feature on gives [subscriptions], and not loading with it on gives
                    // [fallback, subscriptions].
                    isAtLoading -> outDestinations.getFallbackDestination()
                    else -> null
                }
            }
            else -> null
        }
        // The first entry is the fallback unless loading. Either entry may be missing, e.g. not
        // loading with the feature off gives [fallback].
        return NavigationCommand.Stack(
            listOfNotNull(
                isAtLoading.takeIf { it.not() }?.run {
                    outDestinations.getFallbackDestination()
                },
                destination
            )
        )
    }
}

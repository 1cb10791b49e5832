/*
 * Recognises bets deep links while the feature toggle is on. For any such link it returns the bets
 * graph. It stores the link-specific screen in pendingNavigation so getAndClearPendingNavigation
 * can read it once.
 */
package bets

import betsapi.BetsDeepLinkRouter
import betsapi.BetsFeatureToggleApi
import betsapi.BetsNavigationApi
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class BetsDeepLinkHandler(
    private val betsFeatureToggle: BetsFeatureToggleApi,
    private val navigationApi: BetsNavigationApi,
) : BetsDeepLinkRouter {
    /**
     * Overwritten on every resolveDeepLink call, which replaces any value not yet read.
     */
    var pendingNavigation: NavigationCommand? = null

    /** The screen a bets link left for the dashboard, handed out once. */
    fun getAndClearPendingNavigation(): NavigationCommand? = pendingNavigation.also { pendingNavigation = null }

    override fun isBetsUrl(url: String): Boolean {
        // Returns false whenever the toggle is off. Otherwise any URL starting with one of these
        // prefixes matches, including any query suffix.
        return betsFeatureToggle.isEnabled() &&
            listOf(
                "belmevo://bets",
                "belmevo://bets/onboarding",
                "belmevo://bets/event/",
            ).any { url.startsWith(it) }
    }

    override fun normalizeUrl(url: String): String = url

    override fun resolveDeepLink(
        url: String,
        isExternal: Boolean,
        isFromBrowser: Boolean,
    ): NavigationCommand {
        val rootAction = when {
            url.startsWith("belmevo://bets/event/") -> {
                url.replace("belmevo://bets/event/", "").stripQuery()
                    .takeIf { it.isNotEmpty() }?.let { betEventId ->
                        navigationApi.betsEventGraph(betEventId)
                    } ?: NavigationCommand.Stack(emptyList())
            }

            // The onboarding URL and every other bets URL leave an empty Stack, so no screen
            // beyond the bets graph is pending.
            url.stripQuery() == "belmevo://bets/onboarding" -> {
                NavigationCommand.Stack(emptyList())
            }

            else ->
                NavigationCommand.Stack(emptyList())
        }

        // Only stored here; callers must read it later through getAndClearPendingNavigation.
        pendingNavigation = rootAction

        return navigationApi.betsGraph()
    }
}

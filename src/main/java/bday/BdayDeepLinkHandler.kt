/*
 * Accepts bday URLs while the feature toggle is on and turns each into a navigation stack.
 * createScreen works out which screen the URL points to (root, game, prizes, task or quiz) and
 * builds its deep link through BdayDestinations. It then checks the profile source's onboarding
 * flag to decide whether to hold that target back in lastNavigationItem instead of pushing it. On
 * non-normal navigation, the bday graph root is put in front of every target except the root
 * itself.
 */
package bday

import android.net.Uri
import app.deeplink2.DeepLinkHandler
import app.deeplink2.DeepLinkHandler.Companion.stripQuery
import kz.belmevo.android.app.R
import logging.Logger as Logger2
import androidx.navigation.NavDeepLinkRequest as DeepLinkRequest
import app.bday.source.BDayProfileSource
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class BdayDeepLinkHandler(
    private val bdayFeatureToggle: BdayFeatureToggle,
    private val destinations: BdayDestinations,
    private val profileRepository: BDayProfileSource
) : DeepLinkHandler {

    /**
     * Written only by createScreen on non-normal navigation: it holds the withheld target, or null
     * when nothing was withheld.
     */
    var lastNavigationItem: NavigationCommand.DeepLink? = null

    override fun isSupported(url: String): Boolean {
        if (!bdayFeatureToggle.enabled) return false
        val supportedBase = listOf(
            "belmevo://bday",
            "belmevo://bday/tasks/",
            "belmevo://bday/game",
            "belmevo://bday/prizes",
            "belmevo://bday/quiz/",
        )
        return supportedBase.any { url.startsWith(it) }
    }

    /**
     * URLs are used unchanged.
     */
    override fun resolveUrl(url: String): String {
        return url
    }

    override fun createScreen(
        url: String,
        forceRedirect: Boolean,
        normalNavigation: Boolean
    ): NavigationCommand {
        val baseNavScreenPath = "belmevo://bday"
        val tasksPath = baseNavScreenPath.plus("/tasks/")

        // Base path the url matched: the bday root, the tasks path or none
        var matchedBasePath: String? = null

        // Root, game and prizes must match exactly once the query is removed, while tasks and quiz
        // match by prefix. A URL matching none gives a null target.
        val finalNavScreen = when {
            url.isBaseBdayUrl() -> {
                matchedBasePath = baseNavScreenPath
                destinations.buildDestination(R.string.deep_link_to_bday_graph).toNavigationCommand()
            }
            url.isGameUrl() -> destinations.buildDestination(R.string.deep_link_to_bday_games).toNavigationCommand()
            url.isPrizesUrl() -> destinations.buildDestination(R.string.deep_link_to_bday_prizes).toNavigationCommand()
            else -> {
                when {
                    url.isTaskUrl() -> {
                        matchedBasePath = tasksPath
                        val taskId = url.extractPathId(base = tasksPath)?.toLongOrNull()
                        taskId?.let {
                            destinations.getTaskById(it).toNavigationCommand()
                        }
                    }
                    url.isQuizUrl() -> {
                        // The quiz id stays a string, while the task id comes from the taskId
                        // query parameter; a parse failure is logged and treated as a missing id.
                        val quizId = url.extractPathId(base = baseNavScreenPath.plus("/quiz/"))
                        val taskId = try {
                            Uri.parse(url).getQueryParameter("taskId")?.toLongOrNull()
                        } catch (e: Exception) {
                            Logger2.log(e.message)
                            null
                        }
                        // Both ids are required, otherwise there is no target.
                        if (quizId != null && taskId != null) {

                            destinations.getQuizResult(quizId = quizId, taskId = taskId).toNavigationCommand()
                        } else {
                            null
                        }
                    }
                    else -> {
                        null
                    }
                }
            }
        }

        val isOnboardingRequired = !profileRepository.isOnboardingShown()
        // Outside the bday root the target screen is held back while onboarding is pending, and always for tasks
        val shouldOpenOnboarding = matchedBasePath != baseNavScreenPath &&
            (isOnboardingRequired || matchedBasePath == tasksPath)

        if (!normalNavigation) {
            // A previously saved target is cleared whenever this call withholds nothing.
            lastNavigationItem = if (shouldOpenOnboarding) finalNavScreen else null
        }

        // The stack holds the graph root first, then the target. It can be empty on normal
        // navigation when the target is null or withheld.
        return NavigationCommand.Stack(
            listOfNotNull(
                if (!normalNavigation && matchedBasePath != baseNavScreenPath) {
                    destinations.buildDestination(R.string.deep_link_to_bday_graph).toNavigationCommand()
                } else {
                    null
                },
                finalNavScreen?.takeIf { !shouldOpenOnboarding },
            )
        )
    }

    private fun String.isBaseBdayUrl(): Boolean {
        return stripQuery() == "belmevo://bday"
    }

    private fun String.isGameUrl(): Boolean {
        return stripQuery() == "belmevo://bday/game"
    }

    private fun String.isTaskUrl(): Boolean {
        return this.startsWith("belmevo://bday/tasks/")
    }

    private fun String.isQuizUrl() = startsWith("belmevo://bday/quiz/")

    private fun String.isPrizesUrl(): Boolean {
        return stripQuery() == "belmevo://bday/prizes"
    }

    private fun DeepLinkRequest.toNavigationCommand() = NavigationCommand.DeepLink(navDeepLinkRequest = this)

    private fun String.extractPathId(base: String): String? {
        return this.replace(base, "").stripQuery().takeIf { it.isNotEmpty() }
    }
}

/*
 * Claims game deep links while the feature toggle is on and turns each one into a navigation
 * stack. createScreen maps the URL to a destination request, then decides whether that request
 * must wait. Task links always wait, the bare root never waits, and other links wait only while
 * the user is logged out. A waiting request goes into lastDestination instead of the stack. Unless
 * the call is a redirect after login, the stack opens the game root screen first.
 */
package app.game.presentation

import android.net.Uri
import app.deeplink2.DeepLinkHandler
import game.GameSessionStorage
import kz.belmevo.android.app.R
import logging.Logger
import androidx.navigation.NavDeepLinkRequest as DeepLinkRequest
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class GameDeepLinkHandler(
    private val gameFeatureToggle: GameFeatureToggle,
    private val destinations: GameDestinations,
    private val profileRepository: GameSessionStorage
) : DeepLinkHandler {

    /**
     * GAME is a prefix of every other constant here, so isSupported accepts any URL that starts
     * with it; the longer prefixes only steer createScreen.
     */
    private companion object {
        const val GAME = "belmevo://game"
        const val GAME_GAMES = "belmevo://game/game"
        const val GAME_PRIZES = "belmevo://game/prizes"
        const val GAME_TASKS = "belmevo://game/tasks/"
        const val GAME_QUIZ = "belmevo://game/quiz/"
    }

    /**
     * Request set aside by the last non-redirect createScreen call, or null when that call
     * deferred nothing; redirect calls leave it unchanged.
     */
    var lastDestination: NavigationCommand.DeepLink? = null

    override fun isSupported(url: String): Boolean {
        if (!gameFeatureToggle.enabled) return false
        return listOf(
            GAME,
            GAME_TASKS,
            GAME_GAMES,
            GAME_PRIZES,
            GAME_QUIZ
        ).any { url.startsWith(it) }
    }

    override fun resolveUrl(url: String): String = url

    override fun createScreen(
        url: String,
        userIsAuthorizedSingular: Boolean,
        redirectAfterSuccessLogin: Boolean
    ): NavigationCommand {

        // Gather info
        val isLoggedIn = profileRepository.isLoggedIn()
        // Only the exact root URL, query ignored, or the tasks prefix counts as a root path;
        // games, prizes, quiz and unknown links get null here.
        val gameRootPath = when {
            DeepLinkHandler.stripQuery(url) == GAME -> GAME
            url.startsWith(GAME_TASKS) -> GAME_TASKS
            else -> null
        }

        // Null when no pattern matches or an id is invalid; the stack then holds just the root
        // screen, or is empty on a redirect.
        val requestedDestinationCommand =
            when(DeepLinkHandler.stripQuery(url)) {
                GAME -> NavigationCommand.DeepLink(destinations.createDestination(
                    R.string.deep_link_to_game_graph), null)
                GAME_GAMES -> NavigationCommand.DeepLink(destinations.createDestination(
                    R.string.deep_link_to_game_games), null)
                GAME_PRIZES -> NavigationCommand.DeepLink(destinations.createDestination(
                    R.string.deep_link_to_game_prizes), null)
                else -> {
                    if (url.startsWith(GAME_TASKS)) {
                        extractId(url, GAME_TASKS)?.toLongOrNull()?.let { id ->
                            val request = DeepLinkRequest(
                                Uri.parse(
                                    destinations.context.getString(
                                        R.string.deep_link_to_game_task_template,
                                        id
                                    )
                                ),
                                null,
                                null
                            )
                            NavigationCommand.DeepLink(request, null)
                        }
                    } else {
                        if (url.startsWith(GAME_QUIZ)) {
                            // The game id stays a string and is not checked as a number, unlike
                            // the task id.
                            val gameId = extractId(url, GAME_QUIZ)
                            val questId = try {
                                // getQueryParameter throws for non-hierarchical URIs, so such
                                // failures are logged and treated like a missing taskId.
                                Uri.parse(url).getQueryParameter("taskId")?.toLongOrNull()
                            } catch (e: Exception) {
                                Logger.e(e.message)
                                null
                            }
                            if (gameId != null && questId != null) {
                                val request = DeepLinkRequest(
                                    Uri.parse(
                                        destinations.context.getString(
                                            R.string.deep_link_to_game_quiz_template,
                                            gameId,
                                            questId
                                        )
                                    ),
                                    null,
                                    null
                                )
                                NavigationCommand.DeepLink(request, null)
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                    }
                }
            }

        // Save the requested destination command
        val requestInProcess =
            gameRootPath != GAME
            && (!isLoggedIn || gameRootPath == GAME_TASKS)

        // A redirect after login keeps whatever was saved earlier rather than overwriting it;
        // otherwise the saved value is the requested command when deferred, else null.
        if (!redirectAfterSuccessLogin) {
            // Example, game/prizes while logged out: the prizes command is saved and the stack
            // holds only the root screen; logged in, nothing is saved and the stack is root then
            // prizes. For the bare root the first slot is skipped and the requested graph link
            // fills the second, so the root opens once.
            lastDestination = if (requestInProcess) {
                requestedDestinationCommand
            } else {
                null
            }
        }

        // Build the stack: game root screen first, then the requested screen
        return NavigationCommand.Stack(
            arrayListOf<NavigationCommand.DeepLink?>().apply {

                // Root game screen
                add(
                    if (!redirectAfterSuccessLogin && gameRootPath != GAME)
                        NavigationCommand.DeepLink(
                            destinations.createDestination(
                                R.string.deep_link_to_game_graph), null)
                    else null)

                // Requested action screen
                add(if (!requestInProcess) requestedDestinationCommand else null)
            }.filterNotNull()
        )
    }

    // Path after the given prefix without query, or null if nothing is left
    private fun extractId(url: String, part: String): String? {
        // replace removes every occurrence of the prefix, not only the leading one; game/tasks/42
        // gives "42" and game/tasks/ gives null.
        return DeepLinkHandler.stripQuery(url.replace(part, "")).takeIf { it.isNotEmpty() }
    }
}

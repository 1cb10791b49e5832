/*
 * Recognises belmevo trainings URLs when the feature toggle allows it, maps each one to a
 * trainings screen and stores that screen in currentDestination. isSupported gates URLs,
 * resolveUrl passes them through unchanged, and createScreen picks the destination through
 * TrainingsDestinations and extractId. Whatever the URL, createScreen hands back the trainings
 * start link, so the specific screen is carried only by the stored command.
 */
package app.trainings.deeplink

import androidx.core.net.toUri
import app.deeplink2.DeepLinkHandler
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class TrainingsDeepLinkHandler(
    private val trainingsFeatureToggle: TrainingsFeatureToggle,
    private val destinations: TrainingsDestinations
) : DeepLinkHandler {

    /**
     * The screen the last trainings link asked for, null until createScreen has run (the dashboard opens it once
     * and clears it).
     */
    var currentDestination: NavigationCommand? = null

    /**
     * Returns false whenever the toggle is off, before any prefix is checked.
     */
    override fun isSupported(url: String): Boolean {
        if (!trainingsFeatureToggle.enabled) return false
        if (listOf(
                "belmevo://trainings",
                "belmevo://trainings/onboarding",
                "belmevo://trainings/favorites",
                "belmevo://trainings/",
                "belmevo://trainings/search",
                "belmevo://trainings/compilations/",
                "belmevo://trainings/profile/settings"
            ).any {
                url.startsWith(
                    prefix = it,
                    ignoreCase = false
                )
            }) {
            return true
        }
        return false
    }

    override fun resolveUrl(url: String): String {
        return url
    }

    override fun createScreen(url: String, isInnerUrl: Boolean, isUserClick: Boolean): NavigationCommand {
        currentDestination = when {
            // Exact screens are compared on the stripQuery form of the URL, and they are checked
            // before the prefix branches.
            DeepLinkHandler.stripQuery(url) == "belmevo://trainings/favorites" ->
                NavigationCommand.DeepLink(destinations.uriForResource(R.string.deep_link_to_favorite_trainings), null)

            DeepLinkHandler.stripQuery(url) == "belmevo://trainings/profile/settings" ->
                NavigationCommand.DeepLink(destinations.uriForResource(R.string.deep_link_to_trainings_settings), null)

            DeepLinkHandler.stripQuery(url) == "belmevo://trainings/search" -> {
                // The search covers the whole URL, not just the query. Everything after "tags=" is
                // taken, up to the next parameter. Example: "...search?tags=run" gives
                // "run".
                val index = url.indexOf("tags=")
                // With no "tags=" anywhere, an empty tag string flagged as empty is used. With
                // "search?tags=" and nothing after it, tags is "" but empty is false.
                if (index == -1) {
                    destinations.searchDestination(tags = "", empty = true)
                } else {
                    // skip "tags="
                    val tags = url.substring(index + 5).substringBefore('&')
                    destinations.searchDestination(tags = tags, empty = false)
                }
            }

            // The root and onboarding links both store an empty Stack, the same as an unrecognised
            // URL.
            DeepLinkHandler.stripQuery(url) == "belmevo://trainings" -> {
                NavigationCommand.Stack(emptyList())
            }

            DeepLinkHandler.stripQuery(url) == "belmevo://trainings/onboarding" -> {
                NavigationCommand.Stack(emptyList())
            }

            // This branch must stay before the generic "trainings/" branch, which would also match
            // "trainings/compilations/42" and treat "compilations/42" as a training id.
            url.startsWith(
                prefix = "belmevo://trainings/compilations/",
                ignoreCase = false
            ) -> {
                val compilationId = extractId(
                    url = url,
                    prefix = "belmevo://trainings/compilations/",
                )

                // When extractId leaves no id, an empty Stack is stored; otherwise the id fills
                // the compilation template.
                if (compilationId == null)
                    NavigationCommand.Stack(emptyList())
                else
                    NavigationCommand.DeepLink(
                        NavDeepLinkRequest(
                            destinations.context
                                .getString(
                                    R.string.deep_link_to_trainings_compilation_template,
                                    compilationId
                                )
                                .toUri(),
                            null,
                            null
                        ),
                        null
                    )
            }

            url.startsWith(
                prefix = "belmevo://trainings/",
                ignoreCase = false
            ) -> {
                val trainingId = extractId(
                    url = url,
                    prefix = "belmevo://trainings/",
                )

                if (trainingId == null)
                    NavigationCommand.Stack(emptyList())
                else
                    NavigationCommand.DeepLink(
                        NavDeepLinkRequest(
                            destinations.context.getString(
                                R.string.deep_link_to_trainings_training_template, trainingId
                            ).toUri(),
                            null,
                            null
                        ),
                        null
                    )
            }

            else -> NavigationCommand.Stack(emptyList())
        }
        // Returned for every URL, whichever branch was taken above.
        return NavigationCommand.DeepLink(destinations.uriForResource(R.string.deep_link_to_trainings_start), null)
    }

    private fun extractId(url: String, prefix: String): String? {
        val id = DeepLinkHandler.stripQuery(url.replace(prefix, ""))
        return if (id.isNotEmpty()) id else null
    }
}

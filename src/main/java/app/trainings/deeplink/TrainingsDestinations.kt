/*
 * Builds navigation deep-link requests from URI string resources, resolved through the held
 * Context.
 */
package app.trainings.deeplink

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.net.toUri
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class TrainingsDestinations(
    val context: Context
) {

    /**
     * The catalog template is formatted with tags and the empty flag as its two arguments, then
     * parsed into a request with no action or MIME type.
     */
    fun searchDestination(tags: String, empty: Boolean): NavigationCommand.DeepLink =
        NavigationCommand.DeepLink(
            NavDeepLinkRequest(
                context
                    .getString(R.string.deep_link_to_trainings_catalog_template, tags, empty)
                    .toUri(),
                null,
                null
            ),
            null
        )

    fun uriForResource(@StringRes res: Int) = NavDeepLinkRequest(
        context
            .getString(res)
            .toUri(),
        null,
        null
    )

}

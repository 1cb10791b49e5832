package app.trainings.deeplink

import android.content.Context
import androidx.annotation.StringRes
import androidx.core.net.toUri
import kz.belmevo.android.app.R
import androidx.navigation.NavDeepLinkRequest as k_2
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class TrainingsDestinations(
    val context: Context
) {

    /**
     * tags and empty are format arguments of the template; empty is inserted as "true" or "false".
     */
    fun searchDestination(tags: String, empty: Boolean): NavigationCommand.DeepLink =
        NavigationCommand.DeepLink(
            k_2(
                context
                    .getString(R.string.deep_link_to_trainings_catalog_template, tags, empty)
                    .toUri(),
                null,
                null
            ),
            null
        )

    /**
     * The whole resource string is parsed as the URI.
     */
    fun uriForResource(@StringRes res: Int) = k_2(
        context
            .getString(res)
            .toUri(),
        null,
        null
    )

}

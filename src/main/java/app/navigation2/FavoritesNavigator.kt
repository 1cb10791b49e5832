/*
 * Supplies navigation commands for the favourites flow. getState sends the user to the sign-in
 * graph in regular mode. getDialogState opens the favourite products screen by a deep link read
 * from string resources.
 */
package app.navigation2

import android.content.Context
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import app.gesture.di.ViewStateProvider
import app.profile.SignInActions
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand.DeepLink
import ru.belmevo.profile.api.data.model.SignInMode

internal class FavoritesNavigator(
    private val context: Context,
    private val profileNavigation: SignInActions
) : ViewStateProvider {

    override fun getState(): NavigationCommand = profileNavigation.getAuthGraph(SignInMode.REGULAR_FLOW)

    /**
     * The request carries only the URI, with a null action and a null MIME type.
     */
    override fun getDialogState() = DeepLink(
        NavDeepLinkRequest(context.getString(R.string.deep_link_to_favorite_products).toUri(), null, null)
    )
}

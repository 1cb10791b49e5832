/*
 * Navigates through the view model to the favorite trainings screen, building a deep link request
 * from a URI string resource with no action or MIME type.
 */
package ru.belmevo.trainings.presentation.bridemex

import android.net.Uri

import kz.belmevo.android.app.R

import androidx.navigation.NavDeepLinkRequest as DeepLinkRequest

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

internal class ShowFavoritesDeepLinkAction(
    private val viewModel: BrideMexViewModel
) : () -> Unit {
    override fun invoke() {
        viewModel.navigate(
            NavigationCommand.DeepLink(DeepLinkRequest(Uri.parse(viewModel.inDestinations.context.getString(R.string.deep_link_to_favorite_trainings)), null, null), null)
        )
    }
}

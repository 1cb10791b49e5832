package profilenavigation

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import app.profile.di.OutDestinations
import app.profile.di.ProfileRepository
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.Email

/**
 * Where the personal data screen leads: the profile's own screens and, out of the profile, the
 * city choice (emptyState) and, after a logout, the profile tab again as a guest sees it
 * (loadingState: the screen closes and a fresh tab replaces the signed-in one).
 */
class EditProfileDestinations : ProfileRepository, OutDestinations {

    override fun toChangePhone(): NavigationCommand = deepLink("belmevo://profile/personal/phone")

    override fun toChangeEmail(email: Email?): NavigationCommand =
        deepLink("belmevo://profile/personal/email?email=${Uri.encode(email?.email.orEmpty())}")

    override fun toConfirmEmailInfo(): NavigationCommand = deepLink("belmevo://documents/dialog?documentId=EMAIL_CONFIRMATION")

    override fun toDeleteProfile(): NavigationCommand = deepLink("belmevo://profile/personal/delete")

    override val loadingState: NavigationCommand.Stack
        get() = NavigationCommand.Stack(
            listOf(
                NavigationCommand.DeepLink(
                    NavDeepLinkRequest.Builder.fromUri(Uri.parse("belmevo://profile")).build(),
                    NavOptions.Builder().setPopUpTo(R.id.profile_graph, true).build()
                )
            )
        )

    override val emptyState: NavigationCommand.DeepLink
        get() = deepLink("belmevo://geo/city?mode=GET")

    override val toolbarState: NavigationCommand
        get() = NavigationCommand.Back

    private fun deepLink(uri: String): NavigationCommand.DeepLink =
        NavigationCommand.DeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(uri)).build())
}

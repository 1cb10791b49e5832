/*
 * Maps each exit of the change email screen to a NavigationCommand. Back pops the stack, and next
 * and home build deep-link requests from fixed URIs. The three document links go to the
 * SignInDestinations passed in, which is a fresh one by default.
 */
package profilenavigation

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import app.profileemail.ProfileEmailDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** Where the change email screen leads: back to the personal data, home, and the consent's documents (as sign-in opens them). */
class ChangeEmailDestinations(private val signIn: SignInDestinations = SignInDestinations()) : ProfileEmailDestinations {

    override fun navigateBack(): NavigationCommand = NavigationCommand.Back

    /**
     * After a change, next opens the personal data screen by its deep link instead of popping
     * back.
     */
    override fun navigateNext(): NavigationCommand = deepLink("belmevo://profile/personal")

    override fun navigateHome(): NavigationCommand = deepLink("belmevo://main")

    override fun toUserAgreement(): NavigationCommand = signIn.toUserAgreement()

    override fun toPrivacyPolicy(): NavigationCommand = signIn.toPrivacyPolicy()

    override fun toBonusProgramInfo(): NavigationCommand = signIn.toBonusProgramInfo()

    private fun deepLink(uri: String): NavigationCommand =
        NavigationCommand.DeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(uri)).build())
}

/*
 * Gives the sign-up screen its exits as NavigationCommands. The user agreement, privacy policy and
 * bonus programme come from the SignInDestinations it holds, so both screens open the same
 * documents. The other exits are parsed from fixed deep-link URIs or are a plain Back.
 */
package profilenavigation

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import app.rx.di.SignUpInDestinations
import app.rx.di.SignUpOutDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.profile.api.data.model.SignInMode

/**
 * Where the sign-up screen leads: the documents its consents link to (as the sign-in screen opens
 * them), and the other parts' screens through their deep links.
 */
class SignUpDestinations(private val signIn: SignInDestinations = SignInDestinations()) :
    SignUpInDestinations, SignUpOutDestinations {

    override fun toUserAgreement(): NavigationCommand = signIn.toUserAgreement()

    override fun toPrivacyPolicy(): NavigationCommand = signIn.toPrivacyPolicy()

    override fun toBonusProgramInfo(): NavigationCommand = signIn.toBonusProgramInfo()

    override fun toSubscriptionInfo(): NavigationCommand = deepLink("belmevo://documents/dialog?documentId=SUBSCRIPTIONS")

    override fun navigateToMain(): NavigationCommand = deepLink("belmevo://main")

    /**
     * The mode travels as its enum name, so the URI ends in mode=REGULAR_FLOW; sign-in below uses
     * the same value.
     */
    override fun navigateToWelsarix(): NavigationCommand =
        deepLink("belmevo://profile/welsarix/welcome?mode=${SignInMode.REGULAR_FLOW.name}")

    override fun navigateBack(): NavigationCommand = NavigationCommand.Back

    override fun navigateToSignIn(): NavigationCommand = deepLink("belmevo://auth?mode=${SignInMode.REGULAR_FLOW.name}")

    /**
     * Each call builds a new request from the parsed URI.
     */
    private fun deepLink(uri: String): NavigationCommand =
        NavigationCommand.DeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(uri)).build())
}

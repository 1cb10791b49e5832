/*
 * Two interfaces split the sign-in screen's exits. SignInInDestinations gives NavDirections for
 * actions inside the sign-in graph, and SignInOutDestinations gives NavigationCommands that reach
 * other parts by deep link. SignInDestinations implements both: its in-graph methods pack their
 * arguments into a Bundle under fixed keys and pair it with an action id in the private Directions
 * class, while its out methods parse fixed URIs. The change email, sign-up and other destination
 * classes shown reuse its three document methods.
 */
package profilenavigation

import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.profile.api.data.model.SignInMode
import ru.belmevo.profile.presentation.socialnetworksignup.SocialNetworkSignUpParams
import ru.belmevo.verification.api.data.model.Operation

/**
 * Where the sign-in screen leads inside the sign-in graph.
 */
interface SignInInDestinations {
    fun toVerification(phone: Phone, operation: Operation): NavDirections
    fun toSignUp(phone: Phone, token: String, signInMode: SignInMode): NavDirections
    fun toSocialNetworkSignUp(params: SocialNetworkSignUpParams): NavDirections
}

/**
 * Where the sign-in screen leads out of the sign-in graph.
 */
interface SignInOutDestinations {
    fun toSelectCity(): NavigationCommand
    fun toUserAgreement(): NavigationCommand
    fun toPrivacyPolicy(): NavigationCommand
    fun toBonusProgramInfo(): NavigationCommand
}

/**
 * The sign-in graph's actions (profile_graph's auth_graph); the other parts' screens through their deep links.
 */
class SignInDestinations : SignInInDestinations, SignInOutDestinations {

    /**
     * The keys must match the argument names declared by the action's destination. The country
     * code goes as a String and the operation as its enum name, so Operation.CHANGE_PHONE becomes
     * "CHANGE_PHONE".
     */
    override fun toVerification(phone: Phone, operation: Operation): NavDirections =
        Directions(
            R.id.action_signInFragment_to_verificationFragment,
            bundleOf(
                "countryCode" to phone.countryCode.toString(),
                "nationalNumber" to phone.nationalNumber,
                "isoCode" to phone.isoCode,
                "operation" to operation.name
            )
        )

    /**
     * Unlike verification, the phone and sign-in mode go in as objects, so bundleOf needs them to
     * be Parcelable, Serializable or another type it accepts.
     */
    override fun toSignUp(phone: Phone, token: String, signInMode: SignInMode): NavDirections =
        Directions(
            R.id.action_signInFragment_to_signUpFragment,
            bundleOf("phone" to phone, "token" to token, "signInMode" to signInMode)
        )

    override fun toSocialNetworkSignUp(params: SocialNetworkSignUpParams): NavDirections =
        Directions(R.id.action_signInFragment_to_socialNetworkSignUpFragment, bundleOf("params" to params))

    override fun toSelectCity(): NavigationCommand = deepLink("belmevo://geo/city?mode=SIGN_IN")

    override fun toUserAgreement(): NavigationCommand = deepLink("belmevo://documents/dialog?documentId=OFFER")

    override fun toPrivacyPolicy(): NavigationCommand = deepLink("belmevo://documents/dialog?documentId=PRIVACY")

    override fun toBonusProgramInfo(): NavigationCommand = deepLink("belmevo://profile/bonuses")

    private fun deepLink(uri: String): NavigationCommand =
        NavigationCommand.DeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(uri)).build())

    /**
     * A minimal NavDirections: the action id plus the prepared Bundle, with data-class equality.
     */
    private data class Directions(override val actionId: Int, override val arguments: Bundle) : NavDirections
}

/*
 * Turns each exit of the WelsarixOutDestinations flow into a NavigationCommand, mostly by
 * delegating to the geo, verification, documents and profile navigators. Each method only builds
 * and returns a command, and the class holds no mutable state, so calls need no set order; the
 * Context is read only for the dashboard link string.
 */
package app.navigation4

import android.content.Context
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.NavOptions
import app.welsarix.WelsarixOutDestinations
import app.documents.ScreenCommands
import app.profile.SignInActions
import geo.select.GeoPicker
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.geo.api.presentation.SelectGeoMode
import ru.belmevo.verification.api.data.model.Operation
import verification.phone.PhoneOperationRouter

/**
 * Maps each WelsarixOutDestinations exit to a command from the injected navigators. The dashboard
 * link is the only one built here, from a string resource.
 */
class MainNavigator(
    private val context: Context,
    private val geoNavigation: GeoPicker,
    private val verificationNavigation: PhoneOperationRouter,
    private val documentsNavigation: ScreenCommands,
    private val profileNavigation: SignInActions
) : WelsarixOutDestinations {

    // Opens the dashboard and clears the whole navigation graph from the back stack.
    override fun openDashboard(): NavigationCommand.DeepLink = NavigationCommand.DeepLink(
        navDeepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(Uri.parse(context.getString(R.string.deep_link_to_dashboard_graph)))
            .build(),
        navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.nav_graph, true)
            .build()
    )

    /**
     * The privacy, club program, privacy policy and subscriptions document getters all pass true.
     */
    override fun openPrivacy(): NavigationCommand = documentsNavigation.getPrivacyDocument(true)

    override fun openAboutClubProgram(): NavigationCommand = documentsNavigation.getAboutClubProgramDocument(true)

    /**
     * Opens the account-search operation, Operation.SEARCH_ACCOUNT, for the given phone.
     */
    override fun openPhoneVerification(phone: Phone): NavigationCommand =
        verificationNavigation.openOperation(phone, Operation.SEARCH_ACCOUNT)

    /**
     * Returns the same profile graph command that DeepLinkNavigator chains after its dashboard
     * link.
     */
    override fun openProfile(): NavigationCommand = profileNavigation.getProfileGraph()

    override fun openPrivacyPolicy(): NavigationCommand = documentsNavigation.getPrivacyPolicyDocument(true)

    /**
     * Unlike the other document getters here, this one passes false.
     */
    override fun openAboutCardPro(): NavigationCommand = documentsNavigation.getAboutCardProDocument(false)

    override fun openSubscriptions(): NavigationCommand = documentsNavigation.getSubscriptionsDocument(true)

    /**
     * Uses GET mode with null and false, unlike DeepLinkNavigator's city change, which calls
     * selectGeoForResult with CHANGE.
     */
    override fun openSelectCity(): NavigationCommand.DeepLink =
        geoNavigation.selectGeo(SelectGeoMode.GET, null, false)
}

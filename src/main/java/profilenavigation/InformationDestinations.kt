/*
 * Builds the NavigationCommands for the information screen, the appeal flow and the about screen
 * from one object. Screens beside informationFragment are reached by generated actions
 * (NavigationCommand.To). Documents go through the DocumentDeepLinks graph for a DocumentId, other
 * parts through deep-link URIs, and a social page through an external chooser intent. Both helpers
 * are built once from the Context given to the constructor.
 */
package profilenavigation

import android.content.Context
import android.net.Uri
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDeepLinkRequest
import aboutapp.AboutAppDestinations
import app.appeal2.ActionInformationFragmentToCreateAppealFragment
import app.appeal2.AppealInDestinations
import app.appeal2.AppealOutDestinations
import app.deeplink9.DocumentDeepLinks
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.ExternalIntentFactory
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.documents.data.model.DocumentId

/**
 * Where the information and about screens lead: an appeal of the picked type, the club's documents (documents graph),
 * about the app, the contacts page, a social network's page in an app that shows it.
 */
class InformationDestinations(context: Context) : AppealInDestinations, AppealOutDestinations, AboutAppDestinations {

    private val documents = DocumentDeepLinks(context)
    private val external = ExternalIntentFactory(context)

    override fun toCreateAppeal(appealCode: String): NavigationCommand =
        NavigationCommand.To(ActionInformationFragmentToCreateAppealFragment(appealCode, null))

    override fun toClubProgram(): NavigationCommand = documents.getDocumentGraph(DocumentId.ABOUT_CLUB_PROGRAM)

    override fun toPaymentDelivery(): NavigationCommand = documents.getDocumentGraph(DocumentId.PAYMENT_AND_DELIVERY)

    /**
     * About and contacts use action ids declared on informationFragment, so they resolve from that
     * destination.
     */
    override fun toAbout(): NavigationCommand =
        NavigationCommand.To(ActionOnlyNavDirections(R.id.action_informationFragment_to_aboutApplicationFragment))

    /**
     * Nullable: the result of createOpenWithChooser is passed straight through, so a null reaches
     * the caller unchanged.
     */
    override fun toSocial(url: String): NavigationCommand? = external.createOpenWithChooser(url)

    /**
     * Both query parameters are sent empty, so no appeal code and no order number are given.
     */
    override fun toAppealCreation(): NavigationCommand = deepLink("belmevo://create_appeal?appealCode=&orderNumber=")

    override fun toProfile(): NavigationCommand = deepLink("belmevo://profile")

    override fun toCallCenter(): NavigationCommand =
        NavigationCommand.To(ActionOnlyNavDirections(R.id.action_informationFragment_to_contactsFragment))

    override fun toUserAgreement(): NavigationCommand = documents.getDocumentGraph(DocumentId.PRIVACY)

    override fun toPrivacyPolicy(): NavigationCommand = documents.getDocumentGraph(DocumentId.PRIVACY_POLICY)

    override fun toOffer(): NavigationCommand = documents.getDocumentGraph(DocumentId.OFFER)

    /**
     * The return type is inferred as NavigationCommand.DeepLink.
     */
    private fun deepLink(uri: String) = NavigationCommand.DeepLink(NavDeepLinkRequest.Builder.fromUri(Uri.parse(uri)).build())
}

/*
 * Builds the NavigationCommands that lead away from the gift-card screen. Document screens come
 * from DocumentDeepLinks by DocumentId, and the city picker comes from GeoScreenFactory. The
 * payment step is an inline NavDirections that carries the invoice as WebViewPaymentParams. The
 * class keeps no state beyond these two factories, so its methods can be called in any order.
 */
package cydero

import android.content.Context
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.deeplink9.DocumentDeepLinks
import app.geo.deeplink.GeoScreenFactory
import geo.BooleanAction
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.documents.data.model.DocumentId
import ru.belmevo.geo.api.presentation.SelectGeoMode
import ru.belmevo.ordering.presentation.webviewpayment.WebViewPaymentParams

/**
 * The gift-card screen's ways out: the card rules, the city of a delayed send, the payment of the invoice,
 * the privacy policy and the personal-data consent.
 */
class EgcOutDestinations(
    private val documents: DocumentDeepLinks,
    private val geo: GeoScreenFactory,
) {
    /**
     * Builds both factories from a Context and the screen-args storage. The geo factory is given a
     * BooleanAction whose execute always returns false.
     */
    constructor(context: Context, appScreenArgsStorage: AppScreenArgsStorage) :
        this(DocumentDeepLinks(context), GeoScreenFactory(context, appScreenArgsStorage, object : BooleanAction {
            override fun execute() = false
        }))

    fun toEgcRules(): NavigationCommand = documents.getDocumentGraph(DocumentId.EGC)

    fun toSelectCity(): NavigationCommand = geo.selectGeo(SelectGeoMode.GET, null, false)

    /** The bank's payment page for the card's invoice. */
    fun toEgcPayment(invoiceNumber: String): NavigationCommand = NavigationCommand.To(object : NavDirections {
        // Navigation throws IllegalArgumentException if this action is not reachable from the
        // destination that is current when the command runs.
        override val actionId = R.id.action_createEgcFragment_to_egcPaymentFragment
        // bundleOf throws IllegalArgumentException for a value that is not a supported Bundle
        // type, so WebViewPaymentParams must be Parcelable or Serializable.
        override val arguments = bundleOf(
            "params" to WebViewPaymentParams(invoiceNumber, null, WebViewPaymentParams.Mode.CARD_PAYMENT)
        )
    })

    fun toPrivacyPolicy(): NavigationCommand = documents.getDocumentGraph(DocumentId.PRIVACY_POLICY)

    /**
     * Opens DocumentId.PRIVACY, which is a different document from the PRIVACY_POLICY that
     * toPrivacyPolicy opens.
     */
    fun toPrivacy(): NavigationCommand = documents.getDocumentGraph(DocumentId.PRIVACY)
}

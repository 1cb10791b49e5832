package app.documents

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Every member answers a NavigationCommand.DeepLink into the documents graph: a document (by
 * DocumentId, url or id), its dialog or web view, the promos or a publication.
 */
interface ScreenCommands {

    /**
     * The get*Document members open one DocumentId's document; the Boolean ones take the
     * document screen's showBottomMenu flag as a parameter.
     */
    fun getShareReferralLinkDocument(): NavigationCommand.DeepLink

    fun getPaymentAndDeliveryDocument(): NavigationCommand.DeepLink

    fun getBestPriceGuaranteeDocument(): NavigationCommand.DeepLink

    fun getPromos(): NavigationCommand.DeepLink

    fun getEgcInfoDocument(): NavigationCommand.DeepLink

    fun getStoreInfoDocument(): NavigationCommand.DeepLink

    fun getDocumentDialogGraphById(documentId: String): NavigationCommand.DeepLink

    fun getDocumentGraphByUrl(url: String, showBottomMenu: Boolean): NavigationCommand.DeepLink

    fun getEgcDocument(): NavigationCommand.DeepLink

    fun getOfferDocument(): NavigationCommand.DeepLink

    fun getServiceDocument(): NavigationCommand.DeepLink

    fun getReferralRegisteredDocument(): NavigationCommand.DeepLink

    fun getConfirmEmailDocument(): NavigationCommand.DeepLink

    fun getUserContentRulesDocument(): NavigationCommand.DeepLink

    fun getDocumentDialogGraphByHtml(html: String): NavigationCommand.DeepLink

    fun getPersPriceDocument(): NavigationCommand.DeepLink

    fun getReturnsExchangesTabDocument(): NavigationCommand.DeepLink

    fun getReferralProgramNotAvailableDocument(): NavigationCommand.DeepLink

    /**
     * The web view's url, title and subtitle are all required, non-null strings.
     */
    fun getDocumentWebView(url: String, title: String, subtitle: String): NavigationCommand.DeepLink

    fun getDeliveryTabDocument(): NavigationCommand.DeepLink

    fun getPickupTabDocument(): NavigationCommand.DeepLink

    fun getDocumentDialogGraphByUrl(url: String): NavigationCommand.DeepLink

    fun getSubscriptionsDocument(showBottomMenu: Boolean): NavigationCommand.DeepLink

    fun getAboutCardProDocument(showBottomMenu: Boolean): NavigationCommand.DeepLink

    fun getAboutClubProgramDocument(showBottomMenu: Boolean): NavigationCommand.DeepLink

    fun getPrivacyPolicyDocument(showBottomMenu: Boolean): NavigationCommand.DeepLink

    fun getPrivacyDocument(showBottomMenu: Boolean): NavigationCommand.DeepLink

    fun getPublication(publicationId: Int): NavigationCommand.DeepLink

    fun getPublicationByUrl(url: String): NavigationCommand.DeepLink

    fun getDocumentWebViewByUrl(url: String): NavigationCommand.DeepLink

    fun getDocumentGraphById(documentId: String, showBottomMenu: Boolean): NavigationCommand.DeepLink

    fun getDocumentFromId(url: String, isDialog: Boolean): NavigationCommand.DeepLink
}

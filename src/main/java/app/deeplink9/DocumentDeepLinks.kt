/*
 * Builds navigation deep links for document, web view and publication screens by filling
 * string-resource templates read through the context and wrapping each result with toDeepLink().
 * Named document getters go through getDocumentLink or getDocumentGraph (graph template with a
 * bottom-menu flag), getDocumentDialogGraph (dialog template keyed by id) or
 * getDocumentGraphWithTab (graph template with a tab), and each passes the DocumentId enum name as
 * the id. Free-form inputs such as urls, html, titles and subtitles go straight into their
 * templates, some through encode() first and some as given.
 */
package app.deeplink9

import android.content.Context
import app.documents.ScreenCommands
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.toDeepLink
import ru.belmevo.documents.data.model.DocumentId
import ru.belmevo.documents.presentation.document.DocumentPaymentAndDeliveryTab
import dorremex.encode

/**
 * Holds the Context only to read string resources; no other state is kept, so every call formats
 * and returns a new deep link.
 */
class DocumentDeepLinks(private val context: Context) : ScreenCommands {
    /**
     * The promos link is a fixed resource string with no placeholders filled.
     */
    override fun getPromos() = context.getString(R.string.deep_link_to_promos).toDeepLink()

    /**
     * The url is passed through encode() so it can sit inside the template. showBottomMenu is
     * formatted as a Boolean.
     */
    override fun getDocumentGraphByUrl(url: String, showBottomMenu: Boolean) =
        context.getString(R.string.deep_link_to_document_graph_by_url_template, url.encode(), showBottomMenu).toDeepLink()

    override fun getAboutClubProgramDocument(showBottomMenu: Boolean) =
        getDocumentLink(DocumentId.ABOUT_CLUB_PROGRAM, showBottomMenu)

    /**
     * PAYMENT_AND_DELIVERY opens with a preselected tab here and in getDeliveryTabDocument and
     * getReturnsExchangesTabDocument. getPaymentAndDeliveryDocument opens it without a tab.
     */
    override fun getPickupTabDocument() = getDocumentGraphWithTab(DocumentId.PAYMENT_AND_DELIVERY, DocumentPaymentAndDeliveryTab.PICKUP)

    /**
     * The caller's flag is passed on, so the same document can open with or without the bottom
     * menu.
     */
    override fun getPrivacyPolicyDocument(showBottomMenu: Boolean) = getDocumentLink(DocumentId.PRIVACY_POLICY, showBottomMenu)

    override fun getDeliveryTabDocument() = getDocumentGraphWithTab(DocumentId.PAYMENT_AND_DELIVERY, DocumentPaymentAndDeliveryTab.DELIVERY)

    /**
     * Fixes showBottomMenu to true; for example getServiceDocument fills the graph template with
     * "SERVICE" and "true".
     */
    fun getDocumentGraph(documentId: DocumentId) = getDocumentLink(documentId, showBottomMenu = true)

    /**
     * Delegates to getDocumentDialogGraphById with the enum name, which goes into the template unencoded.
     */
    fun getDocumentDialogGraph(documentId: DocumentId) = getDocumentDialogGraphById(documentId.name)

    /**
     * Delegates to getDocumentGraphById, so the flag ends up as the text "true" or "false".
     */
    fun getDocumentLink(
        documentId: DocumentId,
        showBottomMenu: Boolean
    ) = getDocumentGraphById(documentId.name, showBottomMenu)

    /**
     * Opens EGC as a dialog, so the dialog template receives the id "EGC".
     */
    override fun getEgcDocument() = getDocumentDialogGraph(DocumentId.EGC)

    override fun getReturnsExchangesTabDocument() = getDocumentGraphWithTab(DocumentId.PAYMENT_AND_DELIVERY, DocumentPaymentAndDeliveryTab.RETURNS_EXCHANGES)

    override fun getReferralProgramNotAvailableDocument() = getDocumentDialogGraph(DocumentId.REFERRAL_PROGRAM_NOT_AVAILABLE)

    override fun getServiceDocument() = getDocumentGraph(DocumentId.SERVICE)

    /**
     * The offer always opens with the bottom menu hidden, whatever the calling screen.
     */
    override fun getOfferDocument() = getDocumentLink(DocumentId.OFFER, showBottomMenu = false)

    override fun getShareReferralLinkDocument() = getDocumentGraph(DocumentId.SHARE_REFERRAL_LINK)

    override fun getUserContentRulesDocument() = getDocumentGraph(DocumentId.USER_CONTENT_RULES)

    /**
     * The html is passed through encode() before it is placed into the dialog template.
     */
    override fun getDocumentDialogGraphByHtml(html: String) =
        context.getString(R.string.deep_link_to_document_dialog_graph_by_html_template, html.encode()).toDeepLink()

    /**
     * The id goes into the template exactly as given, with no encoding; the getters here pass
     * DocumentId enum names.
     */
    override fun getDocumentDialogGraphById(documentId: String) =
        context.getString(R.string.deep_link_to_document_dialog_graph_by_document_id_template, documentId).toDeepLink()

    /**
     * Unlike getDocumentGraphByUrl and getDocumentDialogGraphByUrl, this url is inserted without
     * encode().
     */
    override fun getDocumentWebViewByUrl(url: String) =
        context.getString(R.string.deep_link_to_document_web_view_by_url_template, url).toDeepLink()

    override fun getEgcInfoDocument() = getDocumentDialogGraph(DocumentId.EGC_INFO)

    override fun getStoreInfoDocument() = getDocumentDialogGraph(DocumentId.STORE_INFO)

    override fun getReferralRegisteredDocument() = getDocumentDialogGraph(DocumentId.REFERRAL_REGISTERED)

    override fun getAboutCardProDocument(showBottomMenu: Boolean) = getDocumentLink(DocumentId.ABOUT_CARD_PRO, showBottomMenu)

    override fun getSubscriptionsDocument(showBottomMenu: Boolean) = getDocumentLink(DocumentId.SUBSCRIPTIONS, showBottomMenu)

    override fun getPersPriceDocument() = getDocumentDialogGraph(DocumentId.PERS_PRICE)

    override fun getBestPriceGuaranteeDocument() = getDocumentGraph(DocumentId.BEST_PRICE_GUARANTEE)

    override fun getConfirmEmailDocument() = getDocumentDialogGraph(DocumentId.CONFIRM_EMAIL)

    /**
     * Fills the graph template with "PAYMENT_AND_DELIVERY" and "false", with no tab.
     */
    override fun getPaymentAndDeliveryDocument() = getDocumentLink(DocumentId.PAYMENT_AND_DELIVERY, showBottomMenu = false)

    override fun getDocumentDialogGraphByUrl(url: String) =
        context.getString(R.string.deep_link_to_document_dialog_graph_by_url_template, url.encode()).toDeepLink()

    /**
     * The url is inserted as given, without encode().
     */
    override fun getPublicationByUrl(url: String) =
        context.getString(R.string.deep_link_to_publication_url_template, url).toDeepLink()

    /**
     * The Int id is turned into a string before formatting, e.g. 42 becomes "42".
     */
    override fun getPublication(publicationId: Int) =
        context.getString(R.string.deep_link_to_publication_template, publicationId.toString()).toDeepLink()

    override fun getPrivacyDocument(showBottomMenu: Boolean) = getDocumentLink(DocumentId.PRIVACY, showBottomMenu)

    /**
     * Both enum names go into the template; for example PAYMENT_AND_DELIVERY with DELIVERY fills
     * the two placeholders with "PAYMENT_AND_DELIVERY" and "DELIVERY".
     */
    fun getDocumentGraphWithTab(documentId: DocumentId, tab: DocumentPaymentAndDeliveryTab) =
        context.getString(R.string.deep_link_to_document_graph_template_with_tab, documentId.name, tab.name).toDeepLink()

    /**
     * Only title and subtitle pass through encode(); the url is inserted as given.
     */
    override fun getDocumentWebView(url: String, title: String, subtitle: String): NavigationCommand.DeepLink {
        return context.getString(R.string.deep_link_to_document_web_view_template, url, title.encode(), subtitle.encode()).toDeepLink()
    }

    /**
     * isDialog goes to the formatter as a Boolean, unlike getDocumentGraphById, which converts its
     * flag with toString(); url is inserted without encode().
     */
    override fun getDocumentFromId(url: String, isDialog: Boolean) =
        context.getString(R.string.deep_link_to_document_from_id_template, url, isDialog).toDeepLink()

    /**
     * Every graph link without a tab, from getDocumentGraph, getDocumentLink and the getters built
     * on them, is formatted here.
     */
    override fun getDocumentGraphById(documentId: String, showBottomMenu: Boolean) =
        context.getString(R.string.deep_link_to_document_graph_template, documentId, showBottomMenu.toString()).toDeepLink()
}

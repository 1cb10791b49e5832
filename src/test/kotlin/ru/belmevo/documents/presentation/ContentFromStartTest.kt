/*
 * Runs the whole app from its link entry under Robolectric against a local backend. setUp starts
 * FromStart on the backend and registers a web view package before any screen with a web view
 * opens. Each test loads the remote config with FromStart.loadConfig, and FromStart.open then
 * opens a link and expects a given destination. The test then polls the current screen with
 * FromStart.screen and ScreenTestApp.idleUntil before acting on its views. Signing in goes through
 * either signedIn, which returns the backend session matching the token the app stored, or
 * useSession with a fresh backend session. Effects on the backend are checked through backend.call
 * or the ProfileHandler part.
 */
package ru.belmevo.documents.presentation

import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import backend.call
import backend.profile.ProfileHandler
import com.google.gson.JsonParser
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowWebView
import org.robolectric.annotation.experimental.LazyApplication
import ru.belmevo.app.DeviceStart
import ru.belmevo.app.FromStart
import ru.belmevo.app.FromStart.nav
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.chat.presentation.sherlockchat.SherlockChatFragment
import ru.belmevo.commonui.presentation.views.InformationCheckboxView
import ru.belmevo.documents.presentation.document.DocumentFragment
import ru.belmevo.ordering.presentation.webviewpayment.WebViewPaymentParams
import ru.belmevo.profile.presentation.loyalty.signIn
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * From the start: the content, support and notification links opened from outside through
 * DeepLinkStartActivity into MainActivity, each followed by its job's step on the real screens.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
@LazyApplication(LazyApplication.LazyLoad.ON)
class ContentFromStartTest {

    /**
     * There is one server per test instance, and tearDown closes it.
     */
    private val backend = BackendServer.start()
    /**
     * This is a getter, so the application is fetched each time it is used rather than when the
     * test is constructed.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        FromStart.start(backend)
        ShadowWebView.setCurrentWebViewPackage(PackageInfo().apply { packageName = "com.android.webview" })
    }

    @After
    fun tearDown() = backend.close()

    /** Signs the backend's user in (the profile tab the profile's links open under their screen loads the user). */
    private fun signedIn(): BackendServer.Session {
        signIn(app, backend)
        // Finds the backend session by the access token the app saved in its secured storage; !!
        // fails the test if the app stored no token the backend knows.
        return backend.sessions[DeviceStart.component().profilePreferencesProvider.get().securedStorage.getString("profile_access_token", null)]!!
    }

    /**
     * Returns null while MainActivity has no current screen, so polling conditions can call it
     * early.
     */
    private fun view(main: MainActivity): View? = FromStart.screen(main)?.view

    /**
     * The view is cast to T at the call site, so asking for the wrong type under an id fails with
     * a ClassCastException.
     */
    private fun <T : View> find(main: MainActivity, id: Int): T = view(main)!!.findViewById(id)

    /** What the web view in [fragment]'s R.id.webView shows: its loaded url, or the html it was handed. */
    private fun page(fragment: Fragment?): String? = fragment?.view?.findViewById<ViewGroup>(R.id.webView)
        ?.let { (0 until it.childCount).map(it::getChildAt).filterIsInstance<WebView>().firstOrNull() }
        ?.let { shadowOf(it).lastLoadedUrl ?: shadowOf(it).lastLoadDataWithBaseURL?.data }

    /** The promotions link shows the config's promotions page; a news link shows the publication. */
    @Test
    fun thePromotionsAndANewsItemOpenFromTheirLinks() {
        // The PROMOS item is added to the backend's remote config before loadConfig, so the app's
        // config already holds it when the promo link opens.
        backend.remoteConfig.getAsJsonArray("servicesItems").add(JsonParser.parseString(
            """{"id": "PROMOS", "type": "WEBVIEW", "image": "", "title": "Promotions", "textColor": "#FFFFFF", "url": "promos",
               "bannerId": "svc-promos", "slot": "services"}"""))
        FromStart.loadConfig(backend)
        val promos = FromStart.open("belmevo://promo", R.id.documentFragment)
        ScreenTestApp.idleUntil { (FromStart.screen(promos) as? DocumentFragment)?.binding?.toolbar?.title == "Promotions" }
        assertEquals("Promotions", (FromStart.screen(promos) as DocumentFragment).binding.toolbar.title)

        // a news item shows its body in its web view, not its loader: the screen leaves the loader once the web view
        // reports its page loaded (CommonWebViewClient.onPageFinished)
        val news = FromStart.open("belmevo://news/101", R.id.publicationFragment)
        // Gives the id of the flipper's current child, so the wait ends once the web view, rather
        // than the loader, is displayed.
        val shown = { FromStart.screen(news)?.view?.findViewById<ViewFlipper>(R.id.stateViewFlipper)?.currentView?.id }
        ScreenTestApp.idleUntil { shown() == R.id.webView }
        // The failure message includes whatever the web view was handed, to show what the page
        // held if the flipper never switched.
        assertEquals("the news screen shows its web view (the web view was handed: ${page(FromStart.screen(news))})",
            R.id.webView, shown())
        assertTrue(page(FromStart.screen(news))!!.contains("Skis, boards and jackets at winter prices."))
    }

    /** A partner service's link loads the partner's page in the embedded web service. */
    @Test
    fun aServiceLinkLoadsThePartnersPage() {
        FromStart.loadConfig(backend)
        // The partner's url goes in as the link's url parameter and is expected to reach the web
        // view unchanged.
        val main = FromStart.open("belmevo://service?url=https://trainings.shop.example/schedule", R.id.webViewServiceFragment)
        ScreenTestApp.idleUntil { page(FromStart.screen(main)) != null }
        assertEquals("https://trainings.shop.example/schedule", page(FromStart.screen(main)))
    }

    /** The gift card's web link opens the designer; a card designed there and sent now goes to its payment. */
    @Test
    fun aGiftCardDesignedFromItsLinkGoesToPayment() {
        useSession(app, backend.newSession(true))
        FromStart.loadConfig(backend)
        val main = FromStart.open("https://shop.example/giftcard", R.id.createEgcFragment)
        // Waits for all five nominal rows to be laid out before picking the one at index 2.
        ScreenTestApp.idleUntil { (view(main)?.findViewById<RecyclerView>(R.id.recyclerViewNominalList)?.childCount ?: 0) == 5 }

        find<RecyclerView>(main, R.id.recyclerViewNominalList).getChildAt(2).performClick()
        find<EditText>(main, R.id.editTextRecipientPhone).setText("7010000000")
        find<EditText>(main, R.id.editTextRecipientEmail).setText("friend@mail.example")
        find<EditText>(main, R.id.editTextSenderEmail).setText("me@mail.example")
        find<InformationCheckboxView>(main, R.id.infoCheckboxRulesAgreement).isChecked = true
        find<View>(main, R.id.radioButtonNow).performClick()
        find<View>(main, R.id.buttonPay).performClick()

        // Waits for navigation to the payment destination, then reads its WebViewPaymentParams
        // from the back stack entry's "params" argument.
        ScreenTestApp.idleUntil { main.nav().currentDestination?.id == R.id.egcPaymentFragment }
        val params = BundleCompat.getParcelable(main.nav().currentBackStackEntry!!.arguments!!, "params", WebViewPaymentParams::class.java)
        // The order number is assigned by the backend, since the form never sets it.
        assertEquals("EGC-000001", params?.orderNumber)
    }

    /** The gift card form's "More about gift cards" opens the card's rules (v2/documents/EGC). */
    @Test
    fun theGiftCardsMoreLinkShowsItsRules() {
        useSession(app, backend.newSession(true))
        FromStart.loadConfig(backend)
        val main = FromStart.open("https://shop.example/giftcard", R.id.createEgcFragment)
        // Waits until the "more" text is shown before clicking it, because the form fills in
        // asynchronously.
        ScreenTestApp.idleUntil { view(main)?.findViewById<View>(R.id.textViewMore)?.isShown == true }
        find<View>(main, R.id.textViewMore).performClick()

        val title = { (FromStart.screen(main) as? DocumentFragment)?.binding?.toolbar?.title }
        ScreenTestApp.idleUntil { title() == "Gift card rules" }
        // The failure message carries the current destination's display name, to show where
        // navigation ended up if the title never matched.
        assertEquals(main.nav().currentDestination?.displayName, "Gift card rules", title())
    }

    /** The support chat's link loads the chat's page. */
    @Test
    fun theChatLinkLoadsTheSupportChat() {
        FromStart.loadConfig(backend)
        val main = FromStart.open("belmevo://chat", R.id.supportChatFragment)
        // The chat screen holds the chat as its first child fragment, so the page is read from
        // that child, not from the screen itself.
        val chat = { FromStart.screen(main)?.childFragmentManager?.fragments?.firstOrNull() }
        ScreenTestApp.idleUntil { page(chat()) != null }
        assertEquals(SherlockChatFragment::class.java, chat()!!.javaClass)
        assertEquals("https://chat-dev.shop.example/chats/mp/", page(chat()))
    }

    /** The appeal link for an order: a subject picked, the order and message written, the appeal reaches the backend. */
    @Test
    fun anAppealFromItsLinkReachesTheBackend() {
        // The session is kept so the appeals stored for it can be read from the backend at the
        // end.
        val session = signedIn()
        FromStart.loadConfig(backend)
        val main = FromStart.open("belmevo://create_appeal?appealCode=ORDER", R.id.createAppealFragment)
        // Waits until the name field has been filled from the signed-in user's profile, which
        // shows the form has loaded.
        ScreenTestApp.idleUntil { view(main)?.findViewById<EditText>(R.id.editTextName)?.text?.toString() == "Aida" }

        find<View>(main, R.id.viewSubjectClickableArea).performClick()
        val subjects = { FromStart.shown<DialogFragment>(main)?.view?.findViewById<RecyclerView>(R.id.recyclerViewAppealSubjects) }
        // Waits for a view holder at adapter position 1 in the subjects dialog; picking it fills
        // the subject field with "Payment", and the backend is expected to store "payment" as
        // subjectId.
        ScreenTestApp.idleUntil { subjects()?.findViewHolderForAdapterPosition(1) != null }
        subjects()!!.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        ScreenTestApp.idleUntil { view(main)?.findViewById<EditText>(R.id.editTextAppealSubject)?.text?.toString() == "Payment" }
        find<EditText>(main, R.id.editTextOrderNumber).setText("100123")
        find<EditText>(main, R.id.editTextMessage).setText("The payment was taken twice")
        // The privacy checkbox is ticked only when it is shown, so the test does not depend on
        // whether the form offers it.
        find<InformationCheckboxView>(main, R.id.checkBoxPrivacyPolicy).let { if (it.isShown) it.isChecked = true }
        find<View>(main, R.id.buttonSend).performClick()
        // A showing dialog is taken as the sign that sending has finished, before the backend is
        // asked for the appeal.
        ScreenTestApp.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }

        // single() requires exactly one appeal stored for this session.
        val appeal = backend.part(ProfileHandler::class.java).appeals(session).single()
        assertEquals(listOf("ORDER", "payment", "100123"), listOf("appealCode", "subjectId", "orderNumber").map { appeal.get(it).asString })
    }

    /** The appeal link without parameters opens the appeal form (open checks the destination). */
    @Test
    fun anAppealLinkWithoutParametersOpensTheForm() {
        signedIn()
        FromStart.loadConfig(backend)
        // No assertion follows, because open already fails if the appeal form is not the
        // destination.
        FromStart.open("belmevo://create_appeal", R.id.createAppealFragment)
    }

    /** The notifications link lists the backend's messages. */
    @Test
    fun theNotificationsLinkListsTheMessages() {
        signedIn()
        FromStart.loadConfig(backend)
        val main = FromStart.open("belmevo://notifications", R.id.notificationsFragment)
        val titles = { view(main)?.findViewById<RecyclerView>(R.id.recyclerView)?.let { list ->
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.textViewTitle)?.text?.toString() } } }
        // Rows without a title view are skipped, and the wait ends once exactly three titled rows
        // are laid out.
        ScreenTestApp.idleUntil { titles()?.size == 3 }
        assertEquals(listOf("Winter sale", "Your order is ready", "Order accepted"), titles())
    }

    /** The subscriptions link lists my subscriptions; switching a group off unsubscribes it on the backend. */
    @Test
    fun theSubscriptionsLinkSwitchesAGroupOff() {
        val session = signedIn()
        FromStart.loadConfig(backend)
        val main = FromStart.open("belmevo://profile/subscriptions", R.id.subscriptionsFragment)
        // Rows are the recycler view's attached children, read again on each call so that rebinds
        // are seen.
        val rows = { view(main)?.findViewById<RecyclerView>(R.id.recyclerViewSubscriptions)?.let { list -> (0 until list.childCount).map(list::getChildAt) }.orEmpty() }
        val first = { rows().firstOrNull()?.findViewById<CompoundButton>(R.id.switchValue)?.isChecked }
        // Waits until the first group's switch shows it as subscribed before changing it.
        ScreenTestApp.idleUntil { first() == true }

        // Clicking the row's pushSubscriptions view is expected to turn the first row's switch
        // off.
        rows()[0].findViewById<View>(R.id.pushSubscriptions).performClick()
        ScreenTestApp.idleUntil { first() == false }
        // Reads the groups from the backend with the session's token, to confirm the change was
        // stored there and not only on screen.
        val groups = JsonParser.parseString(backend.call("GET", "v1/profile/subscriptions", null, session.accessToken))
            .asJsonObject.getAsJsonObject("data").getAsJsonArray("groups")
        assertEquals("unsubscribed", groups[0].asJsonObject.getAsJsonArray("subscriptions")[0].asJsonObject["status"].asString)
    }
}

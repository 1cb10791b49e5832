/*
 * Robolectric tests that drive the product card into the best-price form, with the app's component
 * pointed at a local backend. Each test builds the product graph from a barcode, opens product
 * 1001 and waits for its name to show. It then taps the best-price entry. A signed-in user reaches
 * the form, gets a validation error for a link without a web scheme, and sees a confirmation
 * dialog once the link is a web address. A guest gets a sign-in dialog and stays on the card.
 */
package ru.belmevo.catalog.presentation.bestprice

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.android.material.textfield.TextInputLayout
import kz.belmevo.android.app.R
import o40.ProductBarcodeArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * A signed-in user sends a best-price request from the product card; a link that is not a web address is refused
 * first. A guest is asked to sign in instead.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class BestPriceScreenTest {

    /**
     * JUnit creates a new instance of the class for each test method, so each test gets its own
     * server.
     */
    private val backend = BackendServer.start()

    private val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()

    /**
     * This must run before any screen is hosted, so the app's first requests already go to this
     * server.
     */
    @Before
    fun setUp() = app.useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    @Test
    fun theRequestIsSentFromTheCardOnceTheLinkIsAWebAddress() {
        // The session is installed before the card opens, so the card already treats the user as
        // signed in.
        useSession(app, backend.newSession(false))
        // The barcode goes in as the graph's start arguments; the next line then opens the card
        // for product 1001 itself.
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        fun card() = (ScreenTestApp.screen() as? ProductFragment)?.view
        // A non-empty product name shows that the backend's product has been bound; tapping
        // earlier could hit a card with no data yet.
        ScreenTestApp.idleUntil { !card()?.findViewById<TextView>(R.id.textViewName)?.text.isNullOrEmpty() }
        card()!!.findViewById<View>(R.id.textViewBestPrice).performClick()

        fun form() = (ScreenTestApp.screen() as? BestPriceFragment)?.view
        // The form's product name is the sign that the form has loaded its product, here
        // "Swiftfoot Run 2 running shoes".
        ScreenTestApp.idleUntil { !form()?.findViewById<TextView>(R.id.textViewProductName)?.text.isNullOrEmpty() }
        val form = form()!!
        assertEquals("Swiftfoot Run 2 running shoes", form.findViewById<TextView>(R.id.textViewProductName).text.toString())

        fun field(id: Int) = form.findViewById<TextInputLayout>(id)
        field(R.id.textInputLayoutPrice).editText!!.setText("5500")
        field(R.id.textInputLayoutProductLink).editText!!.setText("other shop")
        field(R.id.textInputLayoutPhone).editText!!.setText("+7 701 123 4567")
        form.findViewById<View>(R.id.buttonSend).performClick()
        assertEquals("The link must start with http:// or https://", field(R.id.textInputLayoutProductLink).error.toString())

        field(R.id.textInputLayoutProductLink).editText!!.setText("https://other.example/swiftfoot-run-2")
        form.findViewById<View>(R.id.buttonSend).performClick()
        // Waiting on the latest dialog's message means the request's round trip to the backend has
        // finished; the safe calls cover the time before any dialog exists.
        ScreenTestApp.idleUntil {
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "We will check the price and call you back."
        }
        assertEquals("We will check the price and call you back.",
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString())
    }

    @Test
    fun aGuestIsAskedToSignInFirst() {
        // No session is installed here, so the card is opened as a guest.
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        fun card() = (ScreenTestApp.screen() as? ProductFragment)?.view
        ScreenTestApp.idleUntil { !card()?.findViewById<TextView>(R.id.textViewName)?.text.isNullOrEmpty() }
        card()!!.findViewById<View>(R.id.textViewBestPrice).performClick()

        // The sign-in dialog is recognised by its promo-terms view; until it appears there may be
        // no dialog, or a different one.
        ScreenTestApp.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.textViewPromoTerms) != null }
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // The current screen is still the product card, so the best-price form never opened for
        // the guest.
        assertTrue(ScreenTestApp.screen() is ProductFragment)
    }
}

/*
 * Drives the gift-card form end to end against an in-process backend with a session applied to the
 * app. The test hosts the gift-card graph, waits for the amount list, fills in the form and
 * presses pay twice. The first press, with delayed sending chosen and no city, must keep the form
 * in place with an error on the city field. The second, with sending now, must move to the payment
 * destination, whose params carry the backend's invoice number.
 */
package ru.belmevo.cydero.presentation

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import com.google.android.material.textfield.TextInputLayout
import kz.belmevo.android.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import ru.belmevo.commonui.presentation.views.InformationCheckboxView
import ru.belmevo.cydero.presentation.egc.CreateEgcFragment
import ru.belmevo.ordering.presentation.webviewpayment.WebViewPaymentParams
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * The gift-card form (belmevo-app://gift_card) shows the backend's amounts; a delayed send without a city is
 * stopped at the city, and a card sent now gets its invoice from the backend and goes on to pay it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CreateEgcScreenTest {

    private val backend = BackendServer.start()
    /**
     * A session on this test's server, handed to the app in setUp after the backend URL is set.
     */
    private val session = backend.newSession(true)

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Null until the form is the current screen and its view exists.
     */
    private fun form(): View? = (ScreenTestApp.screen() as? CreateEgcFragment)?.view

    /**
     * Throws if the form is missing, so it is called only after a wait.
     */
    private fun <T : View> view(id: Int): T = form()!!.findViewById(id)

    @Test
    fun aCardSentNowGetsItsInvoiceAndGoesToPayment() {
        val nav = ScreenTestApp.host(R.navigation.egc_graph)
        // Five rows are expected: four amount rows and, last, the "Another amount" row checked
        // below.
        ScreenTestApp.idleUntil { (form()?.findViewById<RecyclerView>(R.id.recyclerViewNominalList)?.childCount ?: 0) == 5 }
        val amounts = view<RecyclerView>(R.id.recyclerViewNominalList)
        assertEquals("Another amount", amounts.getChildAt(4).findViewById<TextView>(R.id.textViewTitle).text.toString())

        // Row 2 is the third amount. All five rows are laid out, so child indices match positions.
        amounts.getChildAt(2).performClick()
        view<EditText>(R.id.editTextRecipientPhone).setText("7010000000")
        view<EditText>(R.id.editTextRecipientEmail).setText("friend@mail.example")
        view<EditText>(R.id.editTextSenderEmail).setText("me@mail.example")
        // Everything except the city is filled in, so in the delayed case the city is the only
        // missing field.
        view<InformationCheckboxView>(R.id.infoCheckboxRulesAgreement).isChecked = true

        view<View>(R.id.radioButtonDelay).performClick()
        view<View>(R.id.buttonPay).performClick()
        // The error appears after the form is checked, so the test waits for it.
        ScreenTestApp.idleUntil { view<TextInputLayout>(R.id.textInputLayoutCity).error != null }
        assertEquals("Choose the city", view<TextInputLayout>(R.id.textInputLayoutCity).error.toString())
        // Because of the missing city, pressing pay did not navigate.
        assertEquals(R.id.createEgcFragment, nav.currentDestination?.id)

        // Sending now needs no city, so the same form goes through.
        view<View>(R.id.radioButtonNow).performClick()
        view<View>(R.id.buttonPay).performClick()
        ScreenTestApp.idleUntil { nav.currentDestination?.id == R.id.egcPaymentFragment }
        // The payment entry's arguments hold a Parcelable under "params". BundleCompat reads it
        // the same way on every API level.
        val params = BundleCompat.getParcelable(nav.currentBackStackEntry!!.arguments!!, "params", WebViewPaymentParams::class.java)
        assertEquals("EGC-000001", params?.orderNumber)
    }
}

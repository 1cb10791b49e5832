/*
 * Installs a signed-in session, opens product 1001's card, taps ask in its questions block and
 * fills in the ask form. The form is first sent without a name to check the inline error, then
 * sent again with one. The test waits for the confirmation dialog and checks through the backend,
 * with the session token, that the question is stored. Dismissing the dialog must bring the card
 * back.
 */
package ru.belmevo.catalog.presentation.questions.askquestion

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import backend.call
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

/** A signed-in user asks a question from the product card; the backend keeps it with the session's questions. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class AskQuestionScreenTest {

    private val backend = BackendServer.start()
    /**
     * One session per test instance. setUp installs it after pointing the app at the backend, and
     * its token is reused to read the stored questions.
     */
    private val session = backend.newSession(false)

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        app.useBackend(backend.baseUrl())
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    /**
     * Returns the raw response text, so the check below is a substring match, not a parse.
     */
    private fun questionsOnTheBackend(): String = backend.call("GET", "v1/questions?productId=1001", token = session.accessToken)

    @Test
    fun aQuestionAskedFromTheCardIsSentWithTheNameAndKeptForTheSession() {
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        fun card() = (ScreenTestApp.screen() as? ProductFragment)?.view?.findViewById<View>(R.id.questionsView)
        // Waiting for the count text makes sure the questions block has loaded before its button
        // is tapped.
        ScreenTestApp.idleUntil { !card()?.findViewById<TextView>(R.id.textViewQuestionsCount)?.text.isNullOrEmpty() }
        card()!!.findViewById<View>(R.id.buttonAskQuestion).performClick()

        fun form() = (ScreenTestApp.screen() as? AskQuestionFragment)?.view
        // The filled product name shows that the form has loaded product 1001.
        ScreenTestApp.idleUntil { !form()?.findViewById<TextView>(R.id.textViewProductName)?.text.isNullOrEmpty() }
        val form = form()!!
        assertEquals("Swiftfoot Run 2 running shoes", form.findViewById<TextView>(R.id.textViewProductName).text.toString())

        // Without a name the form stays and says what is missing.
        form.findViewById<TextInputLayout>(R.id.textInputLayoutQuestion).editText!!.setText("Is there a wide fit?")
        // With the box ticked, the form's refusal can only be about the missing name.
        form.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        form.findViewById<View>(R.id.buttonSend).performClick()
        // Asserted right after the click, so the error must be set without waiting on the backend.
        assertEquals("Write your name", form.findViewById<TextInputLayout>(R.id.textInputLayoutName).error.toString())

        form.findViewById<TextInputLayout>(R.id.textInputLayoutName).editText!!.setText("Ivan")
        form.findViewById<View>(R.id.buttonSend).performClick()
        // The confirmation dialog's message shows that sending has finished.
        ScreenTestApp.idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "It will be published with the answer." }
        assertTrue(questionsOnTheBackend().contains("Is there a wide fit?"))

        // Dismissing the dialog returns to the card.
        ShadowDialog.getLatestDialog().dismiss()
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is ProductFragment }
        assertTrue(ScreenTestApp.screen() is ProductFragment)
    }
}

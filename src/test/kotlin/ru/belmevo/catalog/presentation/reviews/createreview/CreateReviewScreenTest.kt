/*
 * Drives the whole create-review flow under Robolectric against a fresh BackendServer with a
 * signed-in session. The test hosts the product graph, opens product 1001's card and taps its
 * add-review button to reach CreateReviewFragment. It waits for the form's two detail rows and the
 * profile load, then checks the product name and the hint on the review body. A send without the
 * size detail must raise an error string; the test then fills every field and sends again. After
 * the moderation dialog is dismissed and the card returns, it opens the review list and expects
 * three loaded authors, the new reviewer among them.
 */
package ru.belmevo.catalog.presentation.reviews.createreview

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import app.result.Result2
import app.reviews.CreateReviewViewModel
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
import ru.belmevo.catalog.presentation.reviews.ReviewsFragment
import ru.belmevo.profile.presentation.loyalty.useSession
import ru.belmevo.services.ScreenTestApp

/**
 * "write a review" on the product card opens the form with the backend's review scheme; the review (rating, the
 * required size detail, text, name, city) is sent, and the product's reviews then list it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class CreateReviewScreenTest {

    private val backend = BackendServer.start()
    /**
     * Created in a field initializer, so it exists before setUp runs; setUp then hands it to the
     * app through useSession.
     */
    private val session = backend.newSession(false)

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<ComponentTestApp>()
        // Runs before the test hosts any screen, so every screen's requests go to this server.
        app.useBackend(backend.baseUrl())
        useSession(app, session)
    }

    @After
    fun tearDown() = backend.close()

    @Test
    fun aReviewWrittenFromTheCardIsSentAndListedWithTheProductsReviews() {
        // The graph starts from barcode arguments; the navigate call that follows then shows
        // product 1001's card.
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        // Looks the view up again on each call, because fragments change during navigation; it
        // returns null while the card is not the current screen.
        fun card() = (ScreenTestApp.screen() as? ProductFragment)?.view?.findViewById<View>(R.id.reviewsView)
        // A non-empty count text means the reviews block has data before its add button is
        // clicked.
        ScreenTestApp.idleUntil { !card()?.findViewById<TextView>(R.id.textViewReviewsCount)?.text.isNullOrEmpty() }
        card()!!.findViewById<View>(R.id.buttonAddReview).performClick()

        fun form() = (ScreenTestApp.screen() as? CreateReviewFragment)?.view
        // Two rows in the details list show that the backend's review scheme has reached the form.
        ScreenTestApp.idleUntil { (form()?.findViewById<RecyclerView>(R.id.recyclerViewProductDetails)?.childCount ?: 0) == 2 }
        val form = form()!!
        // The signed-in profile's name and city prefill the form once loaded; the user then types their own.
        val fragment = ScreenTestApp.screen() as CreateReviewFragment
        // Uses the fragment as the owner with its own factory, so it returns the view model the
        // screen already uses, not a new one.
        val viewModel = ViewModelProvider(fragment, fragment.viewModelFactory)[CreateReviewViewModel::class.java]
        // Either outcome of the profile load is accepted; all the test needs is for the prefill to
        // finish before it types the name and city.
        ScreenTestApp.idleUntil { viewModel.profileEventLiveData.value.let { it is Result2.Success || it is Result2.Failure } }
        assertEquals("Swiftfoot Run 2 running shoes", form.findViewById<TextView>(R.id.productName).text.toString())
        assertEquals("Your review*", form.findViewById<TextInputLayout>(R.id.textInputLayoutReviewBody).hint.toString())

        // Sets the rating directly instead of through touch input.
        form.findViewById<RatingBar>(R.id.ratingBarSummaryRating).rating = 4f
        // Without the required size detail the review is not sent; the form says what is missing.
        form.findViewById<View>(R.id.buttonCreateReview).performClick()
        // ratingEventLiveData carries a string resource id; here it is the message about missing
        // product details.
        ScreenTestApp.idleUntil { viewModel.ratingEventLiveData.value == R.string.create_review_empty_product_details }
        // The size detail (required): its third value of five.
        val size = form.findViewById<RecyclerView>(R.id.recyclerViewProductDetails).getChildAt(0)
        (size.findViewById<ViewGroup>(R.id.container)).getChildAt(4).performClick()
        form.findViewById<TextInputLayout>(R.id.textInputLayoutReviewBody).editText!!.setText("True to size, soft sole.")
        form.findViewById<EditText>(R.id.editTextReviewerName).setText("Dana")
        form.findViewById<EditText>(R.id.editTextReviewerCity).setText("Shymkent")
        form.findViewById<CheckBox>(R.id.checkboxRulesAgreement).isChecked = true
        // The second send, now with a rating, size, body, name, city and the rules agreement all
        // set.
        form.findViewById<View>(R.id.buttonCreateReview).performClick()

        ScreenTestApp.idleUntil {
            // The text of the latest dialog's message is the sign that the review was accepted.
            ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text == "It will be published after moderation."
        }
        ShadowDialog.getLatestDialog().dismiss()
        // Dismissing the dialog returns to the product card, where the reviews block is looked up
        // again.
        ScreenTestApp.idleUntil { ScreenTestApp.screen() is ProductFragment }

        card()!!.findViewById<View>(R.id.textViewAll).performClick()
        // Reads the paging adapter's loaded snapshot rather than the visible rows, so authors who
        // are off screen are counted too.
        fun authors() = (ScreenTestApp.screen() as? ReviewsFragment)?.reviewListAdapter?.snapshot()?.items?.map { it.author.name }.orEmpty()
        // Waits for three loaded items, the count expected once the new review is listed.
        ScreenTestApp.idleUntil { authors().size == 3 }
        assertTrue(authors().contains("Dana"))
    }
}

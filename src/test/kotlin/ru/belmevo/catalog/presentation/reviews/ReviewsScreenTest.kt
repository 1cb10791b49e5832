/*
 * Opens product 1001's card, follows "all reviews" to the reviews screen and reports the first
 * review. The card's count text shows that loading is done. The list is checked through the
 * adapter's paging snapshot and the summary through the average rating. The report is checked
 * through the reasons dialog and its confirmation message.
 */
package ru.belmevo.catalog.presentation.reviews

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.di5.ComponentTestApp
import backend.BackendServer
import kz.belmevo.android.app.R
import o40.ProductBarcodeArgs
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.services.ScreenTestApp

/** "all reviews" on the product card opens the product's reviews from the backend; a review is reported there. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class ReviewsScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Null until the reviews screen is current, so it can be polled.
     */
    private fun reviews(): RecyclerView? = (ScreenTestApp.screen() as? ReviewsFragment)?.view?.findViewById(R.id.recyclerViewReviews)

    /**
     * Reads the loaded items from the paging snapshot rather than from the views, so rows not yet
     * laid out still count.
     */
    private fun authors(): List<String> =
        (ScreenTestApp.screen() as? ReviewsFragment)?.reviewListAdapter?.snapshot()?.items?.map { it.author.name }.orEmpty()

    @Test
    fun theCardOpensTheProductsReviewsAndAReviewIsReported() {
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        fun card() = (ScreenTestApp.screen() as? ProductFragment)?.view?.findViewById<View>(R.id.reviewsView)
        ScreenTestApp.idleUntil { !card()?.findViewById<TextView>(R.id.textViewReviewsCount)?.text.isNullOrEmpty() }
        assertEquals("2 reviews", card()!!.findViewById<TextView>(R.id.textViewReviewsCount).text.toString())

        card()!!.findViewById<View>(R.id.textViewAll).performClick()
        ScreenTestApp.idleUntil { authors().size == 2 }
        // Anna, then Marat, in adapter order.
        assertEquals(listOf("Anna", "Marat"), authors())
        val summary = (ScreenTestApp.screen() as ReviewsFragment).view!!
        assertEquals("4.5", summary.findViewById<TextView>(R.id.textViewAverageRating).text.toString())

        // The snapshot can be full before any rows are laid out, hence a second wait, this time
        // for views.
        ScreenTestApp.idleUntil { (reviews()?.childCount ?: 0) > 0 }
        reviews()!!.getChildAt(0).findViewById<View>(R.id.imageViewReportReview).performClick()
        // The reasons list is in the latest dialog, the one opened by the report icon.
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.list)
        ScreenTestApp.idleUntil { reasons.childCount > 0 }
        // The reason row is found by its text, not by its position.
        val fake = (0 until reasons.childCount).map { reasons.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textViewReason).text == "Fake review" }
        fake.performClick()
        // The confirmation text shows that the report was sent.
        ScreenTestApp.idleUntil { ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text == "We will check the review." }
    }
}

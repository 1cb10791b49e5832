/*
 * Shows a product's rating, review count and a short review list on a card, flipping to an empty
 * state when the product has no reviews. setupView must run first because it stores the adapters
 * and callbacks in lateinit fields. bindReviews reads the reviews adapter at once, while bind
 * reads the callbacks only when a button is tapped. Tapping report on a review opens a bottom
 * sheet that lists reasons from the shared report adapter, and the picked reason goes to
 * sendReport with that review's id.
 */
package ru.belmevo.catalog.presentation.product.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.google.android.material.card.MaterialCardView
import app.theme.getColorFromAttr
import app.theme.createBottomSheetDialog
import app.binding4.ProductReviewsBinding
import app.binding4.BottomDialogBinding
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.Review
import format.formatOneDecimalTrimmed
import ru.belmevo.catalog.presentation.product.adapters.SimpleReviewsAdapter
import ru.belmevo.catalog.presentation.reviews.listing.adapters.ReportListAdapter

@Suppress("DEPRECATION")
class ProductReviewsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialCardView(context, attrs) {

    /**
     * Inflating with this card as root attaches the layout to it, and the binding is built from
     * the returned view.
     */
    private val binding = ProductReviewsBinding.bind(
        LayoutInflater.from(context).inflate(R.layout.view_product_reviews, this)
    )

    /**
     * These are set only in setupView, and reading any of them earlier throws.
     */
    private lateinit var reviewsAdapter: SimpleReviewsAdapter
    private lateinit var reportListAdapter: ReportListAdapter
    private lateinit var onAllReviewsClick: (Product) -> Unit
    private lateinit var onAddReviewClick: (String) -> Unit
    private lateinit var sendReport: (String, String) -> Unit

    init {
        binding.rootView.run {
            setCardBackgroundColor(getColorFromAttr(R.attr.smUiCardViewBackgroundColor, context))
            radius = resources.getDimension(R.dimen.product_block_corner)
            // The constant is zero, so the card casts no shadow.
            cardElevation = DEFAULT_VALUE.toFloat()
        }
    }

    fun setupView(
        reviewsAdapter: SimpleReviewsAdapter,
        reportListAdapter: ReportListAdapter,
        sendReport: (reviewId: String, reason: String) -> Unit,
        onPhotoClick: (images: List<String>, index: Int) -> Unit,
        onAddReviewClick: (productId: String) -> Unit,
        onAllReviewsClick: (Product) -> Unit
    ) {
        this.reviewsAdapter = reviewsAdapter
        this.reportListAdapter = reportListAdapter
        this.onAllReviewsClick = onAllReviewsClick
        this.onAddReviewClick = onAddReviewClick
        this.sendReport = sendReport

        binding.reviewsList.adapter = reviewsAdapter
        reviewsAdapter.onReportClicked = ::showReportDialog
        // The adapter passes the tapped URL and the whole list, and the URL's position becomes the
        // index: b in [a, b, c] gives 1, and a URL not in the list gives -1.
        reviewsAdapter.onPhotoClicked = { imageUrl, images ->
            onPhotoClick(images, images.indexOf(imageUrl))
        }
    }

    private fun showReportDialog(reviewId: String) {
        val dialogBinding = BottomDialogBinding.inflate(LayoutInflater.from(context)).apply {
            // The same report adapter is attached to each new sheet, so every dialog shows the
            // same reasons.
            list.adapter = reportListAdapter
        }
        val dialog = createBottomSheetDialog(dialogBinding.root)

        dialog.show()
        // The listener is replaced on every call, so a pick always reports with the latest
        // reviewId and closes the latest dialog.
        reportListAdapter.onReportClickListener = { reason ->
            sendReport(reviewId, reason)
            dialog.dismiss()
        }
    }

    /**
     * Shows the product's rating and count of reviews: "all reviews" opens them, "write a review" (also on the
     * empty state) starts one. A product without reviews shows the empty state.
     */
    fun bind(product: Product) {
        binding.ratingBar.rating = product.rating
        binding.commonRatingText.text = product.rating.formatOneDecimalTrimmed()
        // The count both chooses the plural form and fills in the pattern's number.
        binding.reviewsCountText.text = resources.getQuantityString(R.plurals.reviews_count_pattern, product.reviews, product.reviews)
        // A count of zero, or a negative count, shows the empty child.
        binding.reviewsFlipper.displayedChild = if (product.reviews > 0) DATA_CHILD else EMPTY_CHILD
        binding.viewAllText.setOnClickListener { onAllReviewsClick(product) }
        binding.addReviewButton.setOnClickListener { onAddReviewClick(product.id) }
        binding.addReviewEmptyButton.setOnClickListener { onAddReviewClick(product.id) }
    }

    /** Shows the given reviews (the promoted one) under the rating. */
    fun bindReviews(reviews: List<Review>) {
        reviewsAdapter.submitList(reviews)
    }

    /**
     * These child indexes must match the order of the flipper's children in the layout.
     */
    companion object {
        private const val DATA_CHILD = 0
        private const val EMPTY_CHILD = 1
        private const val DEFAULT_VALUE = 0
    }

}

/*
 * Renders one review card in a recycled RecyclerView row: author, rating, date and city, pros,
 * cons, body, badges, two rating-detail lists and a photo strip. The host supplies a date
 * formatter, an optional scroll-state tracker and callbacks for report, photo and expand taps.
 * Each bind keys the photo strip's scroll state to the review id and picks a collapsed or expanded
 * layout from a ReviewExpansionState, which the host may keep per review and pass back on later
 * binds. On a first bind with no known state, one-shot layout callbacks receive the holder and
 * binding to finish the collapsed setup once the views are measured.
 */
package ru.belmevo.catalog.presentation.reviews.listing.viewholders

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import databinding.ItemReviewCardBinding
import app.theme.addSectionDecoration
import tracker.DateFormatter
import html.getSpannedText
import java.time.LocalDate
import kz.belmevo.android.app.R
import product.reviews.adapters.AuthorDetailAdapter
import product.reviews.adapters.ProductDetailAdapter
import reviewstate.ReviewExpansionState
import review.listing.text.ReviewBodyCollapser
import review.listing.text.ReviewConsRunnable
import review.listing.text.ReviewProsRunnable
import review.listing.text.ReviewVisibilityRunnable
import ru.belmevo.catalog.data.model.Review
import ru.belmevo.catalog.presentation.reviews.listing.adapters.ReviewPhotoAdapter
import app.slider.ScrollStateRestorer
import by.kirich1409.viewbindingdelegate.viewBinding
import viewext.onLayoutOnce

class ReviewViewHolder(
    parent: ViewGroup,
    private val dateFormatter: DateFormatter,
    val scrollStateTracker: ScrollStateRestorer?,
    val onReportClicked: (reviewId: String) -> Unit,
    private val onPhotoClicked: (photoUrl: String, photoUrls: List<String>) -> Unit,
    internal val onExpandReview: (reviewId: String, state: ReviewExpansionState) -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_review_card)),
    ScrollStateRestorer.ScrollKeyProvider {

    /**
     * Bound lazily from itemView, which is inflated from item_review_card in the constructor.
     */
    val binding by viewBinding(ItemReviewCardBinding::bind)

    /**
     * Reset to DISPLAY_ALL at the start of every bind, whatever a previous review left here.
     */
    internal var displayMode = 0
    /**
     * Set to the review id in bind before the tracker restores, so the photo strip gets the offset
     * saved for this review, not for the row's previous one.
     */
    override var scrollStateKey: String = ""

    /**
     * Reads the holder's key on every access instead of copying it, so it follows each rebind.
     */
    val scrollStateKeyProvider = object : ScrollStateRestorer.ScrollKeyProvider {
        override val scrollStateKey get() = this@ReviewViewHolder.scrollStateKey
    }

    private val photoAdapter = ReviewPhotoAdapter()

    private val authorDetailsAdapter = AuthorDetailAdapter()
    internal val productDetailsAdapter = ProductDetailAdapter()

    /**
     * The same instance is mutated by the open tap and passed to onExpandReview, so the host holds
     * a live reference to this row's state.
     */
    internal var expandState = ReviewExpansionState()

    init {
        with(binding) {
            // Attached once per holder, because holders are reused across many reviews; the
            // per-review offset comes from the key at restore time.
            scrollStateTracker?.attach(recyclerViewPhotos, this@ReviewViewHolder)
            recyclerViewProductDetails.adapter = productDetailsAdapter
            recyclerViewProductDetails.addSectionDecoration(R.dimen.review_criteria_margin)
            recyclerViewAuthorDetails.adapter = authorDetailsAdapter
            recyclerViewPhotos.adapter = photoAdapter
            recyclerViewPhotos.addSectionDecoration(R.dimen.photo_spacing)
        }
    }

    @SuppressLint("SetTextI18n")
    fun bind(review: Review, expandState: ReviewExpansionState?) {
        with(binding) {
            displayMode = DISPLAY_ALL
            // A null argument yields fresh state whose isExpanded is null, which takes the
            // first-bind branch below.
            this@ReviewViewHolder.expandState = expandState ?: ReviewExpansionState()
            scrollStateKey = review.id.toString()
            textViewAuthorName.text = review.author.name
            ratingBar.rating = review.rating.toFloat()

            val date: LocalDate? = review.createdAt
            // A blank location gives no comma; otherwise the ", " prefix lets it trail the date.
            // With a date this shows "<date>, Town"; without one just "Town", or an empty line if
            // the location is blank too.
            val city = if (review.author.location.isBlank()) "" else ", ${review.author.location}"

            textViewDateAndCity.text = if (date != null) "${dateFormatter.longDateFormatter.format(date)}$city" else review.author.location
            textViewReviewPros.text = review.pros.getSpannedText()
            textViewReviewCons.text = review.cons.getSpannedText()
            textViewReviewBody.text = review.body.getSpannedText()
            textViewRecommended.isGone = !review.recommended
            textViewVerifiedShopping.isVisible = review.isVerifiedShopping
            imageViewReportReview.setOnClickListener { onReportClicked(review.id.toString()) }

            productDetailsAdapter.submitList(review.productRatingDetails)
            recyclerViewAuthorDetails.isGone = review.authorRatingDetails.isEmpty()
            authorDetailsAdapter.submitList(review.authorRatingDetails)
            recyclerViewPhotos.isGone = review.photos.isEmpty()
            // Reassigned on each bind; it reads photoAdapter.items at tap time, so the list passed
            // along is whatever the adapter holds then.
            photoAdapter.onPhotoClicked = { imageUri ->
                onPhotoClicked(imageUri, photoAdapter.items)
            }
            photoAdapter.submitList(review.photos)

            // Sets the shared state to expanded before notifying, so the host receives isExpanded
            // = true.
            textViewOpenReview.setOnClickListener {
                this@ReviewViewHolder.expandState.isExpanded = true
                onExpandReview(review.id, this@ReviewViewHolder.expandState)
            }

            with(this@ReviewViewHolder.expandState) {
                when (isExpanded) {
                    // first bind: the text views are set up once they are laid out
                    null -> {
                        this.isExpanded = false
                        textViewReviewBody.onLayoutOnce(ReviewBodyCollapser(textViewReviewBody, binding, this@ReviewViewHolder))
                        textViewReviewPros.onLayoutOnce(ReviewProsRunnable(textViewReviewPros, binding, this@ReviewViewHolder))
                        textViewReviewCons.onLayoutOnce(ReviewConsRunnable(textViewReviewCons, binding, this@ReviewViewHolder))
                        recyclerViewProductDetails.isVisible = false
                        textViewOpenReview.onLayoutOnce(ReviewVisibilityRunnable(textViewOpenReview, this@ReviewViewHolder))
                    }

                    // expanded review
                    true -> {
                        textViewReviewCons.isVisible = hasCons
                        textViewReviewConsTitle.isVisible = hasCons
                        textViewReviewPros.isVisible = hasPros
                        textViewReviewProsTitle.isVisible = hasPros
                        textViewReviewBody.isVisible = hasBody

                        // Int.MAX_VALUE lifts any line limit left over from a collapsed bind of
                        // this holder.
                        textViewReviewCons.maxLines = Int.MAX_VALUE
                        textViewReviewPros.maxLines = Int.MAX_VALUE
                        textViewReviewBody.maxLines = Int.MAX_VALUE

                        recyclerViewProductDetails.isGone = productDetailsAdapter.itemCount == 0
                        textViewOpenReview.isGone = true
                    }

                    // collapsed review
                    false -> {
                        textViewReviewCons.isVisible = hasCons
                        textViewReviewConsTitle.isVisible = hasCons
                        textViewReviewPros.isVisible = hasPros
                        textViewReviewProsTitle.isVisible = hasPros
                        textViewReviewBody.isVisible = hasBody
                        // Only the first present section, in the order cons, pros, body, is
                        // clipped to the state's maxLines. For example, a review with both cons
                        // and pros clips only the cons; one with neither clips the body.
                        when {
                            hasCons -> textViewReviewCons.maxLines = maxLines
                            hasPros -> textViewReviewPros.maxLines = maxLines
                            else -> textViewReviewBody.maxLines = maxLines
                        }

                        // Collapsed cards hide product details and show the open control, which
                        // the tap above turns into expansion.
                        recyclerViewProductDetails.isGone = true
                        textViewOpenReview.isGone = false
                    }
                }
            }

            // Runs last so the offset restored belongs to the key set earlier in this bind.
            scrollStateTracker?.restore(recyclerViewPhotos, this@ReviewViewHolder)
        }
    }

    companion object {
        const val DISPLAY_ALL = 5
    }
}

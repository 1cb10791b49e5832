/*
 * Shows the reviews screen for the product passed in the navigation arguments: a rating summary in
 * a collapsing header, then a paged list of reviews below it. `onViewReady` and the retry action
 * ask the view model for the summary. A successful summary fills the header and then starts review
 * paging, so reviews never load before the summary does. `onSetupLayout` wires the adapters, the
 * report and sort bottom sheets, and the sign-in result listener. Scroll and expansion state come
 * from the view model, while the report and sort click callbacks are replaced each time their
 * sheet opens.
 */
package ru.belmevo.catalog.presentation.reviews

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.paging.PagingData
import com.google.android.material.appbar.AppBarLayout
import screen.tracking.ScreenInfo
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import app.theme.addDividerDecoration
import app.theme.addSectionDecoration
import app.theme.createBottomSheetDialog
import format.formatOneDecimalTrimmed
import javax.inject.Inject
import kz.belmevo.android.app.R
import ui.paging.PagingLoadStateAdapter
import app.result.Result2 as Result
import app.binding4.BottomDialogBinding
import ru.belmevo.catalog.databinding.FragmentReviewsBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.catalog.presentation.reviews.listing.adapters.ReportListAdapter
import ru.belmevo.catalog.presentation.reviews.listing.adapters.ReviewListAdapter
import ru.belmevo.catalog.presentation.reviews.listing.adapters.SortListAdapter
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import app.auth.SignInResult
import app.catalog.Sort
import product.reviews.adapters.PercentageDetailsAdapter as PercentageDetailAdapter
import product.reviews.adapters.ProductDetailAdapter
import by.kirich1409.viewbindingdelegate.viewBinding

internal class ReviewsFragment : BaseCatalogFragment(R.layout.fragment_reviews) {

    val usesBottomNavigation: Boolean = true

    private val args: ReviewsFragmentArgs by navArgs()

    override val screenInfo: ScreenInfo = ScreenInfo(
        screenName = "ProductFeedback",
    )

    private val binding by viewBinding(FragmentReviewsBinding::bind)

    val viewModel: ReviewsViewModel by createViewModelLazy(
        ReviewsViewModel::class,
        storeProducer = { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    @Inject
    lateinit var reviewListAdapter: ReviewListAdapter

    @Inject
    lateinit var summaryProductDetailsAdapter: ProductDetailAdapter

    @Inject
    lateinit var summaryPercentageDetailsAdapter: PercentageDetailAdapter

    @Inject
    lateinit var sortListAdapter: SortListAdapter

    @Inject
    lateinit var reportListAdapter: ReportListAdapter

    @Inject
    lateinit var signInResult: SignInResult

    /**
     * Loads only the summary; the review pages start later, from the success branch of the summary
     * observer.
     */
    override fun onViewReady() {
        viewModel.launchLoadData(
            productId = args.product.id,
        )
    }

    /**
     * The padding value comes from the base class and is applied only to the reviews list, so its
     * last rows can scroll clear of the bottom area.
     */
    override fun applyBottomPadding(padding: Int, view: View) = binding.recyclerViewReviews.updatePadding(
        bottom = padding
    )

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            observeLiveData(pagedReviews) { reviewListAdapter.submitData(lifecycle, it) }
            // This observer handles only the state flipper and the loading toolbar, which is
            // hidden on success and shown in every other state.
            observeLiveData(reviewSummary) { result ->
                renderLoadableResult(binding.stateViewFlipperReviews, result, false)
                binding.toolbarLoading.isGone = result is Result.Success
            }
            // A second observer on the same data fills the header, and on success it starts the
            // review list.
            observeLiveData(reviewSummary) { reviewSummaryApiState ->
                if (reviewSummaryApiState is Result.Success) {
                    val summary = reviewSummaryApiState.value
                    with(binding.headerReviews.layoutSummary) {

                        // With zero reviews the whole summary block is hidden, but the list and
                        // sort header stay in place.
                        root.isGone = summary.reviewsCount == 0

                        summaryProductDetailsAdapter.submitList(summary.productRatingDetails)
                        recyclerViewPercentageDetails.isGone = summary.productPercentageDetails.isEmpty()
                        summaryPercentageDetailsAdapter.submitList(summary.productPercentageDetails)

                        textViewAverageRating.text = summary.rating.formatOneDecimalTrimmed()
                        ratingBarAverageRating.rating = summary.rating

                        textViewReviewsCount.text = resources.getQuantityString(
                            R.plurals.reviews_count_pattern,
                            summary.reviewsCount,
                            summary.reviewsCount
                        )
                        // Builds the label by plain concatenation, e.g. a value of 87 shows as
                        // "87%".
                        textViewRecommendedPercentage.text = buildString {
                            append(summary.recommendedPercentage)
                            append("%")
                        }
                        // A percentage of zero hides both the value and its label, so no "0%" line
                        // appears.
                        textViewRecommendedPercentage.isGone = summary.recommendedPercentage == 0
                        textViewRecommendedPercentageLabel.isGone = summary.recommendedPercentage == 0

                        // The expand toggle is offered only when at least one of the two detail
                        // lists has entries.
                        textViewOpenSummary.isGone = summary.productRatingDetails.isEmpty() && summary.productPercentageDetails.isEmpty()
                    }
                    // Reviews start with a null sort id each time a successful summary is
                    // delivered.
                    viewModel.loadReviews(args.product.id, null)
                    // The listener is attached only while no reviews have been loaded yet
                    if (pagedReviews.value == null) reviewListAdapter.addLoadStateListener { viewModel.onLoadStateChanged(it) }
                }
                // The Failure and Loading branches show the loading toolbar, whose back button
                // stays usable while the header cannot be shown.
                if (reviewSummaryApiState is Result.Failure) {
                    renderLoadableResult(binding.stateViewFlipperReviews, reviewSummaryApiState, false)
                    binding.toolbarLoading.isVisible = true
                }
                if (reviewSummaryApiState is Result.Loading) {
                    renderLoadableResult(binding.stateViewFlipperReviews, reviewSummaryApiState, false)
                    binding.toolbarLoading.isVisible = true
                }
            }
            observeLiveData(sorts) { list ->
                sortListAdapter.submitList(list)
                // The header shows the name of the first selected sort, or no text if none is
                // selected.
                binding.headerReviews.textViewSort.text = list.find(Sort::isSelected)?.name
            }
            // Each emission opens a new dialog. The positive button routes to authorization, and
            // the negative button only closes the dialog.
            observeLiveData(authorizationRequired) {
                AlertDialogBuilder(requireContext())
                    .setPositiveButton(R.string.dialog_button_authorization) { _, _ -> viewModel.openAuthorization() }
                    .setNegativeButton(R.string.dialog_button_cancel) { _, _ -> }
                    .setMessage(R.string.reviews_authorization_dialog_body)
                    .show()
            }
            // A success result gets a confirmation dialog and a failure gets a snackbar; a loading
            // result shows nothing.
            observeLiveData(reviewReportResult) { sendReviewReportApiState ->
                if (sendReviewReportApiState is Result.Success) {
                    AlertDialog.Builder(binding.root.context)
                        .setTitle(getString(R.string.review_report_success_title))
                        .setMessage(getString(R.string.review_report_success_description))
                        .setPositiveButton(R.string.review_report_success_label, null)
                        .show()
                }
                if (sendReviewReportApiState is Result.Failure) {
                    showParsedErrorSnackbar(sendReviewReportApiState.error)
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.root.fitTopInsetsWithPadding()

        with(binding.headerReviews) {
            root.addOnOffsetChangedListener(
                AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
                    val scrollRange = appBarLayout.totalScrollRange
                    // Fades the summary as the header collapses. For example, a range of 200 and
                    // an offset of -100 give alpha 0.5, and an offset of -200 gives 0. A zero
                    // range keeps full opacity instead of dividing by zero.
                    layoutSummary.root.alpha = if (scrollRange == 0) 1f else 1f + verticalOffset.toFloat() / scrollRange
                }
            )
        }

        binding.headerReviews.toolbar.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // Both toolbars send back presses to the activity dispatcher, so back works whichever one
        // is visible.
        binding.toolbarLoading.setNavigationOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        // Retry reloads the summary, and a successful summary then restarts the review list
        // through the observer.
        binding.stateViewFlipperReviews.setRetryMethod {
            with(viewModel) {
                launchLoadData(
                    productId = args.product.id,
                )
            }
        }

        with(reviewListAdapter) {
            // These objects are owned by the view model, so the shared scroll states and expanded
            // rows outlive this view's recreation.
            scrollStateRestorer = viewModel.scrollStateRestorer
            expansionStates = viewModel.expansionStates

            // Each report click inflates a fresh sheet and then replaces the report adapter's
            // listener. The listener captures this review id and this dialog, so only the most
            // recently opened sheet reports and gets dismissed.
            onReportClicked = { reviewId ->
                val bottomDialogBinding = BottomDialogBinding.inflate(layoutInflater).apply {
                    list.adapter = reportListAdapter
                }
                val bottomSheetDialog = createBottomSheetDialog(bottomDialogBinding.root)
                bottomSheetDialog.show()
                reportListAdapter.onReportClickListener = { reason ->

                    viewModel.sendReviewReport(reviewId, reason)
                    bottomSheetDialog.dismiss()
                }
            }
            onPhotoClicked = { clickedImage, allImages ->
                viewModel.onImageClicked(clickedImage, allImages)
            }
        }

        binding.recyclerViewReviews.apply {
            emptyView = binding.emptyViewReviews

            // The footer's retry button calls the paging adapter's retry, which repeats the failed
            // page load.
            adapter = reviewListAdapter.withLoadStateFooter(
                footer = PagingLoadStateAdapter {
                    reviewListAdapter.retry()
                }
            )
            addDividerDecoration(R.drawable.view_card_divider)
            // With the item animator removed, list updates show without change animations.
            itemAnimator = null
        }

        with(binding.headerReviews.layoutSummary) {
            recyclerViewProductDetails.apply {
                adapter = summaryProductDetailsAdapter
                addSectionDecoration(R.dimen.review_criteria_margin)
            }
            recyclerViewPercentageDetails.apply {
                adapter = summaryPercentageDetailsAdapter
                addSectionDecoration(R.dimen.review_criteria_margin)
            }
            // Only the product details list is toggled; the percentage list keeps its own
            // visibility, set from the summary.
            textViewOpenSummary.setOnClickListener {
                recyclerViewProductDetails.isVisible = !recyclerViewProductDetails.isVisible
            }
        }

        binding.headerReviews.textViewSort.setOnClickListener {
            showSortDialog()
        }
        binding.headerReviews.buttonAddReview.setOnClickListener {
            viewModel.addReview(args.product)
        }

        // When a sign-in result arrives under this key, the listener built by `signInResult`
        // repeats the add-review request that required authorization.
        setFragmentResultListener(
            requestKey = "success_sign_in_request_code",
            listener = signInResult.createSignInResultListener { viewModel.addReview(args.product) }
        )

        // The report reasons come from a string resource array and are submitted on every layout
        // setup. Each reason string is passed as-is to `sendReviewReport`.
        reportListAdapter.submitList(
            resources.getStringArray(R.array.reviews_report_reasons).toList()
        )
    }

    private fun showSortDialog() {
        val bottomDialogBinding = BottomDialogBinding.inflate(
            layoutInflater
        )
        bottomDialogBinding.list.adapter = sortListAdapter
        val bottomSheetDialog = createBottomSheetDialog(bottomDialogBinding.root)
        bottomSheetDialog.show()
        with(sortListAdapter) {
            // Like the report sheet, the listener is reassigned for each opened sheet so it
            // dismisses the right dialog.
            onSortClickListener = { sort ->
                with(viewModel) {
                    // The label is updated right away rather than waiting for the next `sorts`
                    // emission.
                    binding.headerReviews.textViewSort.text = sort.name
                    // Shows the loading state and clears the adapter before loading the new order,
                    // so rows from the previous sort are not shown under the new label.
                    renderLoadableResult(binding.stateViewFlipperReviews, Result.Loading(Unit), false)
                    reviewListAdapter.submitData(lifecycle, PagingData.empty())
                    loadReviews(args.product.id, sort.id)
                    // Analytics are tracked after the load request, with both the product and the
                    // chosen sort.
                    analytic.trackSortChanged(args.product, sort)
                    bottomSheetDialog.dismiss()
                }
            }
        }
    }
}

/*
 * Holds the state of a product reviews screen: the paged review list, the review summary, the sort
 * options, report outcomes and one-shot events such as the request to sign in. loadReviews feeds a
 * paging stream into pagedReviews, and its sort callback fills sorts. Later calls to loadReviews
 * read sorts back to keep the selected sort. Summary loading and review reports go through the
 * base class's launchLoadData, and moves between screens go through navigate.
 */
package ru.belmevo.catalog.presentation.reviews

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import livedata.MutableLiveEvent
import catalogcommon.AnalyticViewModel
import reviewstate.ReviewExpansionState
import feature.ReviewsInDestinations
import reviews.ReviewsOutDestinations
import kotlinx.coroutines.launch
import androidx.paging.PagingData as PagedItems
import usecase.EmptyParams
import app.result.Result2 as ResultState
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.Review
import ru.belmevo.catalog.data.model.ReviewSummary
import ru.belmevo.catalog.domain.SendReviewReportUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import app.slider.ScrollStateRestorer
import app.catalog.Sort
import app.domain.usecases.IsAuthorizedUseCase
import app.domain.usecases.ProductReviewsUseCase
import app.domain.usecases.SortedProductsListUseCase

/**
 * The paged list comes from observe on getPagedReviewsUseCase, the summary and reports from
 * executeFlow, and the sign-in check from execute.
 */
class ReviewsViewModel(
    private val getPagedReviewsUseCase: SortedProductsListUseCase,
    private val getReviewSummaryUseCase: ProductReviewsUseCase,
    private val getAuthorizationStatusUseCase: IsAuthorizedUseCase,
    private val sendReviewReportUseCase: SendReviewReportUseCase,
    private val reviewsInDestinations: ReviewsInDestinations,
    private val reviewsOutDestinations: ReviewsOutDestinations,
    val analytic: AnalyticViewModel
) : BaseViewModel() {

    private val mutablePagedReviews = MutableLiveData<PagedItems<Review>>()
    val pagedReviews: MutableLiveData<PagedItems<Review>> = mutablePagedReviews

    private val mutableReviewReport = MutableLiveData<ResultState<Unit>>()
    val reviewReport: MutableLiveData<ResultState<Unit>> = mutableReviewReport

    private val mutableReviewSummary = MutableLiveData<ResultState<ReviewSummary>>()
    val reviewSummary: MutableLiveData<ResultState<ReviewSummary>> = mutableReviewSummary

    private val mutableSorts = MutableLiveData<List<Sort>>()
    /**
     * Written through postValue from the paging sort callback; loadReviews reads it when no sortId
     * is given.
     */
    val sorts: MutableLiveData<List<Sort>> = mutableSorts

    private val mutableAuthorizationRequired = MutableLiveEvent<Unit>()
    val authorizationRequired: MutableLiveEvent<Unit> = mutableAuthorizationRequired

    private val mutableReviewReportResult = MutableLiveEvent<ResultState<Unit>>()
    val reviewReportResult: MutableLiveEvent<ResultState<Unit>> = mutableReviewReportResult

    val scrollStateRestorer = ScrollStateRestorer()

    /**
     * Holds one ReviewExpansionState per String key; the view model itself only creates the empty
     * map.
     */
    val expansionStates: HashMap<String, ReviewExpansionState> =
        hashMapOf()

    /**
     * For example, if sorts holds [a, b] with b selected, loadReviews("p1", null) requests sort b.
     * If no sorts have arrived yet, selectedSortId stays null and is passed on as null.
     */
    fun loadReviews(productId: String, sortId: String?) {
        // Without an explicit sort the currently selected one is used
        val selectedSortId: String? = sortId ?: sorts.value?.firstOrNull { sort ->
            sort.isSelected
        }?.id
        // Hands the use case's paging stream to the base class helper for mutablePagedReviews.
        // Each call builds new Params, so a changed sort gets its own stream.
        mutablePagedReviews.launchPagingData {
            // postValue is used because the callback runs from the paging source's suspend
            // fetchPage, which may not be on the main thread.
            getPagedReviewsUseCase.observe(
                SortedProductsListUseCase.Params(
                    productId = productId,
                    sortId = selectedSortId,
                    sortCallback = { sorts ->
                        mutableSorts.postValue(sorts)
                    }
                )
            )
        }
    }

    fun addReview(product: Product) {
        viewModelScope.launch {
            // Sign-in status is checked at tap time. A signed-in user goes to the add-review
            // screen for this product; otherwise authorizationRequired fires once so the screen
            // can offer sign-in.
            if (getAuthorizationStatusUseCase.execute(EmptyParams)) {
                navigate(
                    NavigationCommand.ToDirection(
                        reviewsInDestinations.navigateToAddNewReview(product)
                    )
                )
            } else {
                // Setting value directly is allowed here because viewModelScope runs on the main
                // thread.
                mutableAuthorizationRequired.value = Unit
            }
        }
    }

    /** Loads the product's review summary (rating, counts, rating details). */
    fun launchLoadData(productId: String) {
        // The base class helper writes the loading, success or failure states of the flow into
        // mutableReviewSummary.
        launchLoadData(mutableReviewSummary, getReviewSummaryUseCase.executeFlow(ProductReviewsUseCase.Params(productId)))
    }

    /** Reports a review for the chosen reason; the outcome comes once through reviewReportResult. */
    fun sendReviewReport(reviewId: String, reason: String) {
        launchLoadData(mutableReviewReportResult, sendReviewReportUseCase.executeFlow(SendReviewReportUseCase.Params(reviewId, reason)))
    }

    /**
     * Passes the sign-in destination straight to navigate, while addReview wraps its destination
     * in NavigationCommand.ToDirection.
     */
    fun openAuthorization() = navigate(reviewsOutDestinations.signInScreen())

    /** A failed first page of the list shows as the screen's error (its retry loads everything again). */
    fun onLoadStateChanged(loadState: androidx.paging.CombinedLoadStates) {
        val refresh = loadState.refresh
        // Only refresh errors are handled here; append or prepend failures leave the summary as it
        // is. Because the list's first-page error is written into the summary state, both errors
        // show through the same observer.
        if (refresh is androidx.paging.LoadState.Error) mutableReviewSummary.value = ResultState.Failure(refresh.error)
    }

    /** Opens a review's photos in the media viewer at the tapped one. */
    fun onImageClicked(image: String, images: List<String>) = navigate(NavigationCommand.To(
        app.product.ui.ActionProductFragmentToMediaViewerGraph(
            images.map { ru.belmevo.catalog.presentation.mediaviewer.MediaContentItem.Photo(it) }.toTypedArray(), images.indexOf(image))))
}

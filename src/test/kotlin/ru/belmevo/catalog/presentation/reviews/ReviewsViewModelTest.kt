/*
 * Builds one ReviewsViewModel whose sort, review and report use cases all share a single
 * ReviewRepositoryImpl, which reaches a freshly started BackendServer through
 * ProductCardTestNetwork. The other collaborators are fixed: the user is signed out, navigation
 * stays on the screen and analytics events are dropped. One test loads product 1001's review
 * summary and checks its count, rating and recommended share. The other reports reviews three
 * times and watches reviewReportResult record one Success and then two Failures.
 */
package ru.belmevo.catalog.presentation.reviews

import android.app.Application
import androidx.navigation.NavDirections
import androidx.test.core.app.ApplicationProvider
import app.analytics6.ViewActionBatch
import app.auth.AppInfoProvider
import app.domain.usecases.IsAuthorizedUseCase
import app.domain.usecases.ProductReviewsUseCase
import app.domain.usecases.SortedProductsListUseCase
import app.error4.ErrorMapper
import app.result.Result2
import backend.BackendServer
import catalog.mapper.SortMapper
import catalogcommon.AnalyticViewModel
import feature.ReviewsInDestinations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import price.rules.ItemCollector
import reviews.ReviewsOutDestinations
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.repository.ReviewRepositoryImpl
import ru.belmevo.catalog.domain.SendReviewReportUseCase
import ru.belmevo.catalog.presentation.ProductCardTestNetwork
import ru.belmevo.catalog.presentation.idleUntil
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** A product's review summary, and reporting a review (once, for an offered reason). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ReviewsViewModelTest {

    /**
     * Started as a field, so each test method gets its own server, because JUnit makes a new
     * instance per test; stop() closes it.
     */
    private val backend = BackendServer.start()
    private val network = ProductCardTestNetwork(ApplicationProvider.getApplicationContext(), backend)

    private val viewModel = run {
        val reviews = ReviewRepositoryImpl(network.api, network.reviewMapper, SortMapper)
        // isSignedIn returns false, so IsAuthorizedUseCase sees a guest; every other value is a
        // fixed string or a zero build time.
        val guest = object : AppInfoProvider {
            override fun getAppId() = "test"
            override fun getCityId() = "test"
            override fun getUserId() = "device"
            override fun getBuildTime() = 0L
            override fun getEutc() = "test"
            override fun isSignedIn() = false
        }
        // One object serves as both the in and out destinations. Opening the add-review screen
        // throws, so a test that reached it would fail, and signInScreen only goes Back.
        val noScreens = object : ReviewsInDestinations, ReviewsOutDestinations {
            override fun navigateToAddNewReview(product: Product): NavDirections = throw UnsupportedOperationException()
            override fun signInScreen(): NavigationCommand = NavigationCommand.Back
        }
        val tracker = object : ViewActionBatch {
            override fun dispatch(vararg itemCollector: ItemCollector) = Unit
        }
        network.prepare(
            ReviewsViewModel(
                SortedProductsListUseCase(reviews), ProductReviewsUseCase(reviews), IsAuthorizedUseCase(guest),
                SendReviewReportUseCase(reviews), noScreens, noScreens, AnalyticViewModel(tracker)
            )
        )
    }

    @After
    fun stop() = backend.close()

    @Test
    fun summaryCountsTheProductsReviews() {
        // launchLoadData works asynchronously, so the next line waits until the summary LiveData
        // holds a Success.
        viewModel.launchLoadData(productId = "1001")
        idleUntil { viewModel.reviewSummary.value is Result2.Success }
        // On a Success, valueOrNull gives the summary; either !! fails the test if the value is
        // missing.
        val summary = viewModel.reviewSummary.value!!.valueOrNull()!!
        assertEquals(2, summary.reviewsCount)
        assertEquals(4.5f, summary.rating)
        assertEquals(100, summary.recommendedPercentage)
    }

    @Test
    fun aReviewIsReportedOnceForAnOfferedReason() {
        // DEFAULT_ERROR_MESSAGE is a shared static, so this text stays set for later tests in the
        // same process.
        ErrorMapper.DEFAULT_ERROR_MESSAGE = "Something went wrong"
        val results = mutableListOf<Result2<Unit>>()
        // Records every emitted value in order, including Loading states, so the waits below can
        // inspect the last one or count Failures.
        viewModel.reviewReportResult.observeForever { results += it }

        // The first report of r2 with this reason ends in Success; the identical second report
        // ends in Failure.
        viewModel.sendReviewReport("r2", "Fake review")
        idleUntil { results.lastOrNull() is Result2.Success }
        viewModel.sendReviewReport("r2", "Fake review")
        idleUntil { results.lastOrNull() is Result2.Failure }
        // This reason is not one the backend offers, so this report also fails, which makes the
        // second Failure.
        viewModel.sendReviewReport("r1", "I just dislike it")
        idleUntil { results.count { it is Result2.Failure } == 2 }
        // The list starts with Loading, so a loading state is published before the first outcome.
        assertTrue(results.first() is Result2.Loading)
    }
}

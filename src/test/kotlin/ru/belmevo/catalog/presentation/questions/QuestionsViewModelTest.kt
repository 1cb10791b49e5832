/*
 * Checks QuestionsViewModel against QuestionRepositoryImpl over the backend: an asked question
 * joins the product's list, and a second report of the same question fails. The view model is
 * built for a signed-out user, with navigation that cannot reach the ask screen, and analytics
 * events are dropped. Asking goes straight through SendQuestionUseCase and finishes before the
 * list is requested. The report test observes askQuestionCommand and polls until each result
 * arrives.
 */
package ru.belmevo.catalog.presentation.questions

import android.app.Application
import androidx.navigation.NavDirections
import androidx.test.core.app.ApplicationProvider
import app.analytics6.ViewActionBatch
import app.auth.AppInfoProvider
import app.domain.usecases.IsAuthorizedUseCase
import app.domain.usecases.SortedProductsUseCase
import app.error4.ErrorMapper
import app.result.Result2
import backend.BackendServer
import catalog.mapper.AnswerAuthorMapper
import catalog.mapper.ReviewAnswerMapper
import catalog.mapper.ReviewAuthorMapper
import catalog.mapper.ReviewPartsMapper
import catalog.mapper.SortMapper
import kotlinx.coroutines.runBlocking
import navigation.QuestionsInDestinations
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import price.rules.ItemCollector
import questions.QuestionsOutDestinations
import ru.belmevo.catalog.data.repository.QuestionRepositoryImpl
import ru.belmevo.catalog.domain.SendQuestionReportUseCase
import ru.belmevo.catalog.domain.SendQuestionUseCase
import ru.belmevo.catalog.presentation.ProductCardTestNetwork
import ru.belmevo.catalog.presentation.firstPage
import ru.belmevo.catalog.presentation.idleUntil
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** A question asked about a product is listed with the product's questions; a question is reported once. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuestionsViewModelTest {

    private val backend = BackendServer.start()
    private val network = ProductCardTestNetwork(ApplicationProvider.getApplicationContext(), backend)
    /**
     * The view model's use cases and SendQuestionUseCase share this repository, so an asked
     * question can be seen by getQuestions.
     */
    private val questions = QuestionRepositoryImpl(network.api, ReviewPartsMapper(ReviewAnswerMapper(AnswerAuthorMapper()), ReviewAuthorMapper()), SortMapper)
    /**
     * Swallows every analytics batch.
     */
    private val tracker = object : ViewActionBatch {
        override fun dispatch(vararg itemCollector: ItemCollector) = Unit
    }

    private val viewModel = run {
        // isSignedIn returns false, so IsAuthorizedUseCase sees a guest; the other values are
        // fixed strings and zero.
        val guest = object : AppInfoProvider {
            override fun getAppId() = "test"
            override fun getCityId() = "test"
            override fun getUserId() = "device"
            override fun getBuildTime() = 0L
            override fun getEutc() = "test"
            override fun isSignedIn() = false
        }
        // One object serves both destination interfaces. toQuestionAsk throws, so any path that
        // tries to open the ask screen fails the test.
        val noScreens = object : QuestionsInDestinations, QuestionsOutDestinations {
            override fun toQuestionAsk(productId: String): NavDirections = throw UnsupportedOperationException()
            override fun getSignInScreen(): NavigationCommand = NavigationCommand.Back
        }
        network.prepare(
            QuestionsViewModel(
                SortedProductsUseCase(questions), SendQuestionReportUseCase(questions), IsAuthorizedUseCase(guest),
                noScreens, noScreens
            )
        )
    }

    @After
    fun stop() = backend.close()

    @Test
    fun anAskedQuestionIsListedWithTheProductsQuestions() {
        // runBlocking makes sure the question is stored before the list is loaded below.
        runBlocking {
            SendQuestionUseCase(tracker, questions).execute(
                SendQuestionUseCase.Params("1001", null, "Does it run true to size?", "", "Ivan", false)
            )
        }
        viewModel.getQuestions("1001")
        // The first page is read only once pagedQuestions holds a value.
        idleUntil { viewModel.pagedQuestions.value != null }
        val listed = firstPage(viewModel.pagedQuestions.value!!)
        // The question that was already there comes first, and the asked one follows it.
        assertEquals(listOf("Is it good for a marathon?", "Does it run true to size?"), listed.map { it.text })
        assertEquals(listOf("Yes, it is made for long distances."), listed.first().answers.map { it.text })
    }

    @Test
    fun aQuestionIsReportedOnceForAnOfferedReason() {
        // Sets a shared static message, so it stays set for later tests in the same process.
        ErrorMapper.DEFAULT_ERROR_MESSAGE = "Something went wrong"
        val results = mutableListOf<Result2<Unit>>()
        // Observing forever keeps the LiveData active and records every result in order.
        viewModel.askQuestionCommand.observeForever { results += it }
        viewModel.sendReport("q1", "Other")
        idleUntil { results.lastOrNull() is Result2.Success }
        // The same question and reason again; this time the result must be a Failure.
        viewModel.sendReport("q1", "Other")
        idleUntil { results.lastOrNull() is Result2.Failure }
        // the list's screen state (its first page) is left to the list
        assertNull(viewModel.sendReportResult.value)
    }
}

/*
 * Opens product 1001's card through product_graph against the backend and follows its questions
 * block into the questions list. The first test checks the count text, the first question and its
 * first answer. The second binds a question with twelve photos into a real row, scrolls its photo
 * strip, recycles the row through the screen's adapter and binds it again. Both tests find screens
 * through ScreenTestApp.screen() and poll with idleUntil, because loading and navigation finish
 * after the calls that start them.
 */
package ru.belmevo.catalog.presentation.questions

import android.view.View
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.catalog.Question
import app.catalog.QuestionAuthor
import app.di5.ComponentTestApp
import backend.BackendServer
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
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.catalog.presentation.questions.listing.viewholders.QuestionViewHolder
import ru.belmevo.services.ScreenTestApp

/** The product card's questions block opens the product's questions with their answers, from the backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ComponentTestApp::class)
class QuestionsScreenTest {

    private val backend = BackendServer.start()

    @Before
    fun setUp() = ApplicationProvider.getApplicationContext<ComponentTestApp>().useBackend(backend.baseUrl())

    @After
    fun tearDown() = backend.close()

    /**
     * Null while any other screen is current, which lets idleUntil poll before the questions
     * screen appears.
     */
    private fun questions(): RecyclerView? =
        (ScreenTestApp.screen() as? QuestionsFragment)?.view?.findViewById(R.id.recyclerViewQuestions)

    /** The product card's questions block. */
    private fun card(): View? = (ScreenTestApp.screen() as? ProductFragment)?.view?.findViewById(R.id.questionsView)

    @Test
    fun theCardOpensTheProductsQuestionsWithTheirAnswers() {
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        // The filled count text shows that the card's questions have loaded.
        ScreenTestApp.idleUntil { !card()?.findViewById<TextView>(R.id.textViewQuestionsCount)?.text.isNullOrEmpty() }
        assertEquals("1 question", card()!!.findViewById<TextView>(R.id.textViewQuestionsCount).text.toString())

        // A tap on the whole block, not on a button inside it, opens the list.
        card()!!.performClick()
        ScreenTestApp.idleUntil { (questions()?.childCount ?: 0) > 0 }
        val question = questions()!!.getChildAt(0)
        assertEquals("Is it good for a marathon?", question.findViewById<TextView>(R.id.textViewAuthorFeedback).text.toString())
        // Answers sit in their own RecyclerView nested in the question row.
        val answers = question.findViewById<RecyclerView>(R.id.recyclerViewAnswers)
        assertEquals("Yes, it is made for long distances.", answers.getChildAt(0).findViewById<TextView>(R.id.textViewAnswer).text.toString())
    }

    /** A question's photo strip, scrolled and then recycled, is back where it was left when the question is bound again. */
    @Test
    fun aRecycledQuestionKeepsItsPhotoStripPosition() {
        val navController = ScreenTestApp.host(R.navigation.product_graph, ProductBarcodeArgs("4600000010012").toBundle())
        navController.navigate(R.id.productFragment, bundleOf("productId" to "1001"))
        ScreenTestApp.idleUntil { !card()?.findViewById<TextView>(R.id.textViewQuestionsCount)?.text.isNullOrEmpty() }
        card()!!.performClick()
        ScreenTestApp.idleUntil { (questions()?.childCount ?: 0) > 0 }

        // Takes the holder of the first row on screen, so the test binds into a view the list
        // really laid out.
        val row = questions()!!.getChildViewHolder(questions()!!.getChildAt(0)) as QuestionViewHolder
        // Twelve photo URLs make the strip longer than its width so that it can scroll. The images
        // never load, and the position checks do not need them.
        val question = Question("q1", QuestionAuthor("Dana", ""), null, "Is it good for a marathon?", emptyList(),
            (1..12).map { "https://img.invalid/q1-$it.png" })
        row.bind(question)
        val photos = row.binding.recyclerViewPhotos
        val layout = photos.layoutManager as LinearLayoutManager
        ScreenTestApp.idleUntil { photos.childCount > 0 }
        // Scrolls the strip 500 pixels sideways. The check shown > 0 proves it left the start;
        // otherwise the restore check below would pass trivially.
        photos.scrollBy(500, 0)
        val shown = layout.findFirstVisibleItemPosition()
        assertTrue(shown > 0)

        (ScreenTestApp.screen() as QuestionsFragment).questionListAdapter.onViewRecycled(row)
        row.bind(question)
        // The position may be restored only after layout, hence the wait for the same first
        // visible position.
        ScreenTestApp.idleUntil { photos.childCount > 0 && layout.findFirstVisibleItemPosition() == shown }
        assertEquals(shown, layout.findFirstVisibleItemPosition())
    }
}

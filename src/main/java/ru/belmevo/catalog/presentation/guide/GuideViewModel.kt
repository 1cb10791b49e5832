/*
 * Drives a step-by-step product guide: it loads a guide, walks the user through its questions,
 * records their answers, and opens a product list filtered by those answers. The flow starts with
 * loadGuide. It reports the guide, then shows the first required question and requests progress.
 * Clicks and range changes rewrite selectedAnswers for the question on screen and reload progress.
 * That progress request merges all stored answers into facets. questionHistory holds the ids of
 * the questions shown, so back and next can move along the path. onNextClicked turns the latest
 * progress into navigation to the products screen.
 */
package ru.belmevo.catalog.presentation.guide

import app.analytics6.ViewActionBatch
import androidx.lifecycle.LiveData
import androidx.navigation.NavController
import androidx.lifecycle.MutableLiveData
import analytics.events3.PgGuideClickEvent as GuideClickEvent
import analytics.events3.PgGuideCompleteEvent as GuideCompleteEvent
import analytics.events3.PgGuideQuestionAppearEvent as GuideQuestionAppearEvent
import analytics.events3.PgGuideResponsesApplyEvent as GuideResponsesApplyEvent
import app.domain.usecases.GetGuideUseCase
import app.catalog.AttributeFilter
import app.catalog.FacetGroupQuery
import app.catalog.GuideFacet
import app.catalog.GuideFacetCharacteristicValue
import app.catalog.GuideFacetGroup
import app.catalog.GuideFacetRangeValue
import app.catalog.GuideQuestionGroup
import app.guide.factory.InDestinations
import kotlinx.coroutines.flow.map
import kz.belmevo.android.app.R
import livedata.MutableLiveEvent
import catalog.navigation.ActionGlobalProductsFragment as ProductsFragmentAction
import app.result.Result2
import ru.belmevo.catalog.data.model.GuideQuestion
import ru.belmevo.catalog.data.model.GuideSort
import ru.belmevo.catalog.domain.GetGuideProgressUseCase
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class GuideViewModel(
    private val guideUseCase: GetGuideUseCase,
    private val guideProgressUseCase: GetGuideProgressUseCase,
    private val inDestinations: InDestinations,
    private val analyticTracker: ViewActionBatch
) : BaseViewModel() {

    /**
     * Only loadGuide writes this; resetAnswers and reloadProgress read the guide back from it.
     */
    private val guideResult = MutableLiveData<Result2<GuideQuestionGroup>>()
    val guide: LiveData<Result2<GuideQuestionGroup>> = guideResult
    private val guideProgressResult = MutableLiveData<Result2<FacetGroupQuery>>()
    val guideProgress = guideProgressResult
    private val questionState = MutableLiveData<QuestionWithUserAnswer>()
    val question: LiveData<QuestionWithUserAnswer> = questionState
    private val questionErrorEvent = MutableLiveEvent<Int>()
    val questionError = questionErrorEvent
    private val progressLoadedEvent = MutableLiveEvent<Unit>()
    val progressLoaded = progressLoadedEvent

    /**
     * Ids of shown questions in order, the current one last. selectQuestion appends on every call,
     * so callers that re-show the same question pop the last entry first.
     */
    val questionHistory: ArrayDeque<String> = ArrayDeque()
    /**
     * Keyed by question id. An empty list means the question was visited but has no answer, which
     * the required check treats the same as no entry.
     */
    val selectedAnswers = mutableMapOf<String, List<UserAnswer>>()
    private val selectedFacets = mutableMapOf<String, List<UserAnswer>>()

    data class QuestionWithUserAnswer(val question: GuideQuestion, val userAnswers: List<UserAnswer>)
    data class UserAnswer(val answer: GuideFacetGroup, val facets: List<GuideFacet>)

    /**
     * Returns null for a null id, while the guide has not loaded successfully, or when no question
     * has that id.
     */
    fun findQuestion(questionId: String?): GuideQuestion? {
        val questions = questionId?.run {
            guide.value?.valueOrNull?.questions ?: emptyList()
        } ?: return null
        return questions.find { it.id == questionId }
    }

    fun loadGuide(guideId: String) {
        launchLoadData(
            guideResult,
            guideUseCase.executeFlow(GetGuideUseCase.Params(guideId)).map { data ->
                when (data) {
                    is Result2.Loading -> Result2.loading()
                    is Result2.Failure -> Result2.failure(data.throwable)
                    is Result2.Success -> {
                        // This runs inside the mapping, before the success value is returned, so
                        // it gets the guide as an argument rather than reading guide.
                        onGuideLoaded(data.value)
                        Result2.success(data.value)
                    }
                }
            }
        )
    }

    /**
     * The applied facets are a snapshot of the answers taken when this is called. Later answer
     * changes need another call, which reloadProgress makes.
     */
    fun loadGuideProgress(categoryBranchId: String, sort: GuideSort?) {
        launchLoadData(
            guideProgressResult,
            guideProgressUseCase.executeFlow(
                GetGuideProgressUseCase.Params(
                    categoryBranchId = categoryBranchId,
                    sort = sort,
                    appliedFacets = selectedAnswers.values.mergeAnswers(),
                    altAppliedFacets = selectedFacets.values.mergeAnswers()
                )
            ).map { data ->
                when (data) {
                    is Result2.Loading -> Result2.loading()
                    is Result2.Failure -> Result2.failure(data.throwable)
                    is Result2.Success -> {
                        // A returned limit of 0 fires the one-shot progressLoaded event. Every
                        // result, including this one, is still posted as success.
                        if (data.value.limit == 0) {
                            progressLoadedEvent.postValue(Unit)
                        }
                        Result2.success(data.value)
                    }
                }
            }
        )
    }

    /**
     * Does nothing if no question is shown. Deselecting clears the current question's answers.
     * Selecting keeps the existing answers only for SEVERAL questions and clears them for any
     * other type.
     */
    fun setAnswerSelected(selected: Boolean) {
        val questionWithAnswer = question.value ?: return
        val currentQuestion = questionWithAnswer.question
        with(selectedAnswers) {
            put(
                currentQuestion.id,
                if (selected) {
                    when (currentQuestion.type) {
                        GuideQuestion.Type.SEVERAL -> {
                            (get(currentQuestion.id) ?: emptyList()).toMutableList()
                        }
                        else -> {
                            emptyList()
                        }
                    }
                } else {
                    emptyList()
                }
            )
        }
        // On deselect, the history and the screen stay as they are.
        if (!selected) return

        // Shows the current question again with the updated answers
        questionHistory.removeLast()
        // The question in the state has not changed yet, so this re-shows the same question.
        // Popping the history first keeps its id from appearing twice.
        val nextQuestion = question.value ?: return
        selectQuestion(nextQuestion.question)
    }

    fun selectQuestion(question: GuideQuestion) {
        questionHistory.add(question.id)

        val userAnswers = selectedAnswers[question.id]
        // The appear event compares against the question shown before, so re-showing the same
        // question does not send it again.
        val prevQuestionID = questionState.value?.question?.id ?: ""
        val nextQuestionWithAnswer = QuestionWithUserAnswer(question, userAnswers ?: listOf())

        questionState.value = nextQuestionWithAnswer

        if (prevQuestionID != question.id) {
            analyticTracker.dispatch(
                GuideQuestionAppearEvent(
                    id = question.id,
                    text = question.text,
                    progress = question.order,
                )
            )
        }
    }

    /**
     * Sends the response event only for questions with multiline set.
     */
    fun trackAnswers(question: GuideQuestion) {
        if (!question.multiline) {
            return
        }
        val values = selectedAnswers[question.id].orEmpty().run {
            // Each range facet yields two strings. For example, a range 10..50 gives ["10", "50"].
            // Other types send the answer titles and skip null ones.
            if (question.type == GuideQuestion.Type.RANGE) {
                flatMap { userAnswer -> userAnswer.facets.mapNotNull { it.rangeValue } }
                    .flatMap { rangeValue -> listOf(rangeValue.from.toString(), rangeValue.to.toString()) }
            } else {
                mapNotNull { it.answer.title }
            }
        }
        analyticTracker.dispatch(
            GuideResponsesApplyEvent(
                id = question.id,
                type = question.type,
                appliedValues = values
            )
        )
    }

    /**
     * Called on each successful load and on reset, so the click event is sent each time. If no
     * question is required, the question shown before stays.
     */
    fun onGuideLoaded(guide: GuideQuestionGroup) {
        analyticTracker.dispatch(
            GuideClickEvent(
                id = guide.id,
                name = guide.name
            )
        )
        loadGuideProgress(guide.categoryBranchId, guide.sort)
        guide.questions?.firstOrNull { question -> question.required }
            ?.let { selectQuestion(it) }
    }

    fun reloadProgress() {
        // Progress is reloaded only once the guide has loaded successfully.
        val currentGuide = guide.value?.valueOrNull ?: return
        loadGuideProgress(
            categoryBranchId = currentGuide.categoryBranchId,
            sort = currentGuide.sort
        )
    }

    /** A tapped answer: a single-choice question keeps only it, a multiple-choice one toggles it; the progress reloads. */
    fun onAnswerClick(answer: GuideFacetGroup) {
        val currentQuestion = question.value?.question ?: return
        val current = selectedAnswers[currentQuestion.id].orEmpty()
        val userAnswer = UserAnswer(answer, answer.toFacetAnswers())
        // For SEVERAL, with current answers [A, B], clicking B leaves [A] and clicking C gives [A,
        // B, C]. Only the answer id is compared.
        selectedAnswers[currentQuestion.id] = when (currentQuestion.type) {
            GuideQuestion.Type.SEVERAL ->
                if (current.any { it.answer.id == answer.id }) current.filter { it.answer.id != answer.id } else current + userAnswer
            else -> listOf(userAnswer)
        }
        // Updates the screen in place, without adding to the history or sending the appear event.
        questionState.value = QuestionWithUserAnswer(currentQuestion, selectedAnswers[currentQuestion.id].orEmpty())
        reloadProgress()
    }

    /** A range answer's new bounds become its facet (the range filter's attribute); the progress reloads. */
    fun onAnswerRangeChange(answer: GuideFacetGroup, from: Int, to: Int) {
        val currentQuestion = question.value?.question ?: return
        // Answers with no range filter are ignored. Only the first range filter's attribute is
        // used.
        val rangeFilter = answer.filters?.filterIsInstance<AttributeFilter.RangeFilter>()?.firstOrNull() ?: return
        // Replaces any earlier answer. For example, from 100 to 500 becomes one facet with range
        // 100..500.
        selectedAnswers[currentQuestion.id] =
            listOf(UserAnswer(answer, listOf(GuideFacet(rangeFilter.attribute, rangeValue = GuideFacetRangeValue(from, to)))))
        questionState.value = QuestionWithUserAnswer(currentQuestion, selectedAnswers[currentQuestion.id].orEmpty())
        reloadProgress()
    }

    /** Back to the question shown before this one; the answers of the question left are dropped. */
    fun backToPrevious() {
        // Needs the current id and the one before it.
        if (questionHistory.size < 2) return
        selectedAnswers.remove(questionHistory.removeLast())
        // The previous id is popped too, because selectQuestion pushes it again. For example,
        // history [q1, q2] becomes [q1], and q2's answers are removed.
        val previous = findQuestion(questionHistory.removeLast()) ?: return
        selectQuestion(previous)
        reloadProgress()
    }

    /**
     * Next: with [showResult] the products found open (the required answer checked first); otherwise the question the
     * last chosen answer leads to, or the one the question's last answer leads to.
     */
    fun goToNext(showResult: Boolean) {
        if (showResult) {
            onNextClicked(false)
            return
        }
        val currentQuestion = question.value?.question ?: return
        val key = questionHistory.lastOrNull() ?: ""
        // A question with multiline set blocks going on until it has an answer, and the error
        // string is posted instead.
        if (currentQuestion.multiline && selectedAnswers[key].isNullOrEmpty()) {
            questionErrorEvent.postValue(R.string.guide_required_question_error)
            return
        }
        val lastSelectedAnswer = selectedAnswers[key]?.lastOrNull()
        if (lastSelectedAnswer != null) {
            trackAnswers(currentQuestion)
            // The answer's imageUrl is looked up as a question id. If it matches, that question is
            // shown and the fallback below is skipped.
            findQuestion(lastSelectedAnswer.answer.imageUrl)?.let { nextQuestion ->
                selectQuestion(nextQuestion)
                return
            }
        }
        // If nothing matches here either, the current question stays.
        findQuestion(currentQuestion.answers.lastOrNull()?.imageUrl)?.let { nextQuestion -> selectQuestion(nextQuestion) }
    }

    /** Finish: the products found open without the required-answer check. */
    fun finishGuide() = onNextClicked(true)

    /** Start again: the answers and the way through the questions are cleared and the guide begins anew. */
    fun resetAnswers(navController: NavController) {
        // Answers and history are emptied before onGuideLoaded runs, so the first required
        // question starts a fresh history.
        selectedAnswers.clear()
        questionHistory.clear()
        // The question state still holds the old question, so re-showing the same first question
        // sends no appear event.
        guide.value?.valueOrNull?.let { onGuideLoaded(it) }
    }

    fun onNextClicked(skipValidation: Boolean) {
        if (!skipValidation) {
            val currentQuestion = question.value?.question
            if (currentQuestion != null) {
                // last() throws on an empty history, so a question must have been selected through
                // selectQuestion before this check can run.
                val lastQuestionId = questionHistory.last()
                if (currentQuestion.multiline && selectedAnswers[lastQuestionId].isNullOrEmpty()) {
                    questionErrorEvent.postValue(R.string.guide_required_question_error)
                    return
                }
            }
        }

        // Without a loaded guide and a loaded progress, this returns silently and nothing is sent.
        val currentGuide = guide.value?.valueOrNull ?: return
        val currentProgress = guideProgress.value?.valueOrNull ?: return

        question.value?.run {
            trackAnswers(question)
            analyticTracker.dispatch(
                GuideCompleteEvent(
                    id = currentGuide.id,
                    name = currentGuide.name,
                    question = question
                )
            )
        }

        // The destination takes its query from the latest progress: subquery directly, and the
        // cursor as altSubquery.
        val destination = ProductsFragmentAction(
            subquery = currentProgress.subquery,
            queryText = null,
            searchParam = null,
            guideParam = ProductsFragment.GuideParams(
                guideId = currentGuide.id,
                guideName = currentGuide.name,
                facetList = currentGuide.facetList,
                altSubquery = currentProgress.cursor
            )
        )
        navigate(NavigationCommand.To(destination))
    }

    companion object {

        /**
         * Only equality filters become facets, each carrying the filter's attribute and values.
         * Range filters are skipped here and set by onAnswerRangeChange.
         */
        fun GuideFacetGroup.toFacetAnswers(): List<GuideFacet> =
            filters.orEmpty().filterIsInstance<AttributeFilter.EqualsFilter>().map {
                GuideFacet(
                    facetId = it.attribute,
                    characteristicValue = GuideFacetCharacteristicValue(it.values)
                )
            }

        // Groups the facets of all answers by id: the range comes from the last facet,
        // characteristic values are joined without duplicates
        private fun Collection<List<UserAnswer>>.mergeAnswers(): List<GuideFacet> {
            // Answers from all questions are pooled, so facets with the same id from different
            // questions are merged.
            val facets = flatten().flatMap { it.facets }
            // The first facet in a group decides which value kinds are kept. For example,
            // color[red] and color[blue, red] merge to color[red, blue], and price ranges 10..20
            // then 30..40 merge to 30..40.
            return facets.groupBy { it.facetId }.map {
                GuideFacet(
                    facetId = it.key,
                    rangeValue = if (it.value.firstOrNull()?.rangeValue != null) it.value.lastOrNull()?.rangeValue else null,
                    characteristicValue = it.value.takeIf { group -> group.firstOrNull()?.characteristicValue != null }?.let {
                        // toSet keeps the order in which values first appear.
                        GuideFacetCharacteristicValue(
                            values = it.flatMap { it.characteristicValue?.values.orEmpty() }
                                .toSet().toList()
                        )
                    }
                )
            }
        }
    }
}

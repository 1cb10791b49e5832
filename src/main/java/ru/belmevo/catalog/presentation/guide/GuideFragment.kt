/*
 * Runs a step-by-step questionnaire that narrows a product list, one question at a time, drawing
 * on a view model that holds the guide, the current question with the user's answers and the
 * latest result query. Once the view is ready the guide is loaded by the id from the navigation
 * arguments. Observers then update the state flipper and toolbar, the progress dialog and
 * result-count text, and the question views and answer list. Both the question observer and the
 * progress observer call updateButtons, and it acts only once both a question and a successful
 * progress result exist. Answer callbacks are wired to the view model in layout setup, before any
 * data arrives.
 */
package ru.belmevo.catalog.presentation.guide

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.theme.createBottomSheetDialog
import format.formatIntegerRu
import app.guide.factory.GuideFragmentArgs
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.result.Result2 as Result
import app.catalog.FacetGroupQuery
import ru.belmevo.catalog.data.model.GuideQuestion
import app.binding4.FilterTipDialogBinding
import ru.belmevo.catalog.databinding.FragmentGuideBinding
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import screen.tracking.ScreenInfo
import by.kirich1409.viewbindingdelegate.viewBinding

class GuideFragment : BaseCatalogFragment(R.layout.fragment_guide) {

    val binding by viewBinding(FragmentGuideBinding::bind)

    val viewModel: GuideViewModel by appViewModels()
    val navArgs by navArgs<GuideFragmentArgs>()

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(
            screenName = "Guide",
            deepLink = "shopapp://guide/${navArgs.guideId}",
        )
    }

    @Inject
    lateinit var answersAdapter: GuideAnswerAdapter

    /**
     * The retry action on the state flipper repeats this same call, so a failed load is retried
     * with the same guide id.
     */
    override fun onViewReady() = viewModel.loadGuide(navArgs.guideId)

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            observeLiveData(guide) { guide ->
                renderLoadableResult(binding.stateViewFlipper, guide, false)

                // Taken together the three conditions match only a successful result, so the title
                // is set only after the guide has loaded.
                if (guide !is Result.Loading &&
                    guide !is Result.Failure &&
                    guide is Result.Success
                ) {
                    binding.toolbar.title = guide.value.name
                }
            }

            // A single dialog holder is fetched once and reused by every progress emission, so
            // each loading and done state applies to the same dialog.
            val progressDialogHolder = getLoadableProgressDialog()
            observeLiveData(guideProgress) { guideProgress ->
                progressDialogHolder.applyLoadState(guideProgress)

                val isInProgress = guideProgress is Result.Loading

                if (!isInProgress &&
                    guideProgress !is Result.Failure &&
                    guideProgress is Result.Success
                ) {
                    // The query's limit is used as the count of matching products, both in this
                    // text and in updateButtons.
                    val facetGroupQuery = guideProgress.value
                    val resultInfoText = getString(
                        R.string.guide_product_count_template,
                        facetGroupQuery.limit.formatIntegerRu()
                    )
                    binding.content.textViewResultInfo.text = resultInfoText
                    // If no question has been emitted yet, question is null here and updateButtons
                    // leaves the buttons alone.
                    updateButtons(
                        userAnswers = question.value?.userAnswers.orEmpty(),
                        questionProgress = facetGroupQuery,
                        question = question.value?.question
                    )
                }

                // A failure is handled only once loading has ended, and setAnswerSelected(true)
                // runs before the parsed error is shown.
                if (!isInProgress && guideProgress is Result.Failure) {
                    setAnswerSelected(true)
                    showParsedErrorSnackbar(error = guideProgress.error)
                }
            }

            observeLiveData(question) { questionWithAnswer ->
                val question = questionWithAnswer.question
                // The note is appended right after the text with no separator. A multiline
                // question gets a no-break space and an asterisk, so "Size" becomes "Size *" and
                // the asterisk cannot wrap onto its own line.
                val title = with(StringBuilder()) {
                    append(question.text)
                    question.note?.let(::append)

                    if (question.multiline) {
                        append("\u00a0*")
                    }

                    toString()
                }
                binding.content.textViewTitle.text = title

                // The click listener is set only when a hint exists. A listener left over from an
                // earlier question stays attached, but the icon is hidden.
                binding.content.imageViewHint.isGone = question.hint == null
                if (question.hint != null) {
                    binding.content.imageViewHint.setOnClickListener {
                        showInfoBottomSheet(
                            title = question.text.orEmpty(),
                            message = question.hint.orEmpty()
                        )
                    }
                }

                binding.content.textViewMoreThanOneDescription.isGone =
                    question.type != GuideQuestion.Type.SEVERAL

                // The order is written straight into the indicator, whose max is
                // ANSWER_QUESTION_PROGRESS_MAX (100), so it is read as a value on that scale.
                binding.content.linearProgressIndicator.progress = question.order

                // The type and answers are set before submitList so that rows bound from the new
                // list see the current question's state.
                answersAdapter.apply {
                    questionType = question.type
                    userAnswers = questionWithAnswer.userAnswers
                    submitList(question.answers)
                }

                // The result is null while progress is loading, has failed or has never been
                // emitted, and in those cases the buttons keep their previous state.
                updateButtons(
                    userAnswers = questionWithAnswer.userAnswers,
                    questionProgress = guideProgress.value?.valueOrNull,
                    question = question
                )
            }

            observeLiveData(questionError) { errorMessageRes ->
                showErrorSnackbar(getString(errorMessageRes))
            }

            // The emitted value is ignored, and each emission shows the empty-result notice.
            observeLiveData(progressLoaded) {
                showInfoBottomSheet(
                    title = getString(R.string.guide_empty_result_title),
                    message = getString(R.string.guide_empty_result_message),
                )
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
            content.linearProgressIndicator.max = ANSWER_QUESTION_PROGRESS_MAX

            content.recyclerViewAnswers.apply {
                // All adapter callbacks are assigned before the adapter is attached to the list.
                answersAdapter.onItemClick = viewModel::onAnswerClick
                answersAdapter.onRangeChange = viewModel::onAnswerRangeChange
                answersAdapter.onHintClick = { clickedAnswer ->
                    showInfoBottomSheet(
                        title = clickedAnswer.title.orEmpty(),
                        message = clickedAnswer.subtitle.orEmpty(),
                    )
                }
                adapter = answersAdapter
            }

            binding.content.buttonBack.setOnClickListener { viewModel.backToPrevious() }
            binding.stateViewFlipper.setRetryMethod {
                viewModel.loadGuide(navArgs.guideId)
            }
        }
    }

    /**
     * Trace with count = limit. With an image, or count ≤ 1, skipQuestion is count == 1; otherwise
     * it is true. Count 5 with no image: "show result", finish hidden. Count 5 with an image:
     * "next", finish shown as "finish". Count 0: "next", finish shown as "reset answers". Count 1:
     * "show result".
     */
    fun updateButtons(
        userAnswers: List<GuideViewModel.UserAnswer>,
        questionProgress: FacetGroupQuery?,
        question: GuideQuestion?
    ) {
        with(binding.content) {
            if (question != null && questionProgress != null) {
                val resultCount = questionProgress.limit
                val isShowResultVisible = resultCount != 0
                val isSingle = question.type == GuideQuestion.Type.ONE
                // For a single-choice question that has an answer, the image check uses the chosen
                // answer; otherwise it uses the question's first answer, which may be null.
                val selectedAnswer = if (isSingle && userAnswers.isNotEmpty()) {
                    userAnswers.first().answer
                } else {
                    question.answers.firstOrNull()
                }
                val isHaveImageOnAnswer = selectedAnswer?.imageUrl != null

                // Without an image and with more than one result the question can still be narrowed down
                val skipQuestion = if (isHaveImageOnAnswer || resultCount <= 1) resultCount == 1 else true

                with(buttonNext) {
                    isVisible = true
                    setText(
                        if (isShowResultVisible && skipQuestion) R.string.guide_show_result_label
                        else R.string.guide_next_label
                    )
                    setOnClickListener { viewModel.goToNext(isShowResultVisible && skipQuestion) }
                }

                // Required questions hide the back button.
                buttonBack.isVisible = !question.required
                buttonFinish.isGone = skipQuestion
                with(buttonFinish) {
                    setText(
                        if (isShowResultVisible) R.string.guide_finish_label
                        else R.string.guide_reset_answers_label
                    )
                    // When there are results, finishGuide runs and the listener returns early.
                    // Otherwise the answers are reset using this fragment's navigation controller.
                    setOnClickListener {
                        if (isShowResultVisible) {
                            viewModel.finishGuide()
                            return@setOnClickListener
                        }

                        viewModel.resetAnswers(findNavController())
                    }
                }
            }
        }
    }

    /**
     * A new dialog binding is inflated on each call and shadows the fragment's binding inside this
     * method. An empty title hides the title view.
     */
    fun showInfoBottomSheet(
        title: String,
        message: String,
    ) {
        val binding = FilterTipDialogBinding.inflate(LayoutInflater.from(context)).apply {
            this.title.apply {
                isVisible = title.isNotEmpty()
                text = title
            }

            description.text = message
        }
        // The close icon dismisses this dialog instance.
        with(createBottomSheetDialog(binding.rootView)) {
            binding.closeImage.setOnClickListener {
                this.dismiss()
            }
            show()
        }
    }

    private companion object {
        /**
         * Max of the question progress indicator, which is set in onSetupLayout.
         */
        const val ANSWER_QUESTION_PROGRESS_MAX = 100
    }
}

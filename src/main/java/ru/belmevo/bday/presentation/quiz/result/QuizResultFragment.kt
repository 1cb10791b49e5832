/*
 * Shows the outcome of a finished quiz or survey. onViewReady copies the result from the
 * navigation arguments into the view model, and the observer set up in onBindViewModel draws it.
 * The quiz type from the same arguments decides which text views appear. The toolbar and the tasks
 * button go back, while the system back press opens the dashboard.
 */
package ru.belmevo.bday.presentation.quiz.result

import adapters.RewardsAdapter
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import kz.belmevo.android.app.R
import bday.quizresult.QuizResultFragmentArgs
import bday.quizresult.QuizResultViewModel
import ru.belmevo.bday.data.model.QuizType
import ru.belmevo.bday.databinding.BdayFragmentQuizResultBinding
import ru.belmevo.bday.presentation.base.BaseBDayFragment
import ru.belmevo.game.presentation.rewards.Reward
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import screen.tracking.ScreenInfo

internal class QuizResultFragment : BaseBDayFragment(R.layout.bday_fragment_quiz_result) {

    private val binding by viewBinding(BdayFragmentQuizResultBinding::bind)
    override val isCustomBackEnabled = true
    private val viewModel by appViewModels<QuizResultViewModel>()
    private val navArgs by navArgs<QuizResultFragmentArgs>()

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo("Game")
    }

    override fun onBindViewModel() {
        with(viewModel) {
            navigate(this)
            observe(result) { value ->
                value?.let {
                    with(binding.content) {
                        // A score is shown only when the result has one and the arguments carry a
                        // quiz. A null quiz counts as type QUIZ.
                        val hasQuiz = value.quizScore != null && navArgs.quizData.quiz != null
                        val quizType = navArgs.quizData.quiz?.quizType ?: QuizType.QUIZ
                        val isQuiz = quizType == QuizType.QUIZ
                        textViewQuizResultTitle.isVisible = hasQuiz && isQuiz
                        textViewQuizResultQuestionsInfo.isVisible = hasQuiz && isQuiz
                        if (hasQuiz) {
                            // The text is set whenever hasQuiz is true, even for a non-QUIZ type
                            // whose views stay hidden. A score of 3 with 5 questions shows "3/5".
                            textViewQuizResultQuestionsInfo.text =
                                "${value.quizScore}/${value.quizQuestionsSize}"
                        }
                        // The same survey text goes to two views. Only the survey view is visible
                        // for non-QUIZ types and only the message view for QUIZ, and both stay
                        // hidden when the text is empty.
                        textViewSurveyResult.isVisible = value.surveyResult.isNotEmpty() && !isQuiz
                        textViewSurveyResult.text = value.surveyResult
                        textViewQuizResultMessage.isVisible = value.surveyResult.isNotEmpty() && isQuiz
                        textViewQuizResultMessage.text = value.surveyResult
                        val rewards = value.rewards
                        // When there are no rewards, the title and the rewards view are both
                        // hidden, though the view still gets the empty list.
                        textViewQuizResultRewardsTitle.isVisible = rewards.isNotEmpty()
                        val rewardsList = rewards.map {
                            Reward(it.value, it.image)
                        }
                        rewardsViewQuizResult.setRewards(rewardsList)
                        rewardsViewQuizResult.isVisible = rewardsList.isNotEmpty()
                    }
                }
            }
        }
    }

    override fun onViewReady() {
        // Setting the value starts the observer registered in onBindViewModel, which then fills
        // the layout.
        viewModel.result.value = navArgs.quizData.result
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        with(binding) {
            root.fitTopInsetsWithPadding()
            toolbar.setNavigationOnClickListener {
                viewModel.navigateBack()
            }
            // The callback is tied to viewLifecycleOwner, so it is removed when the view is
            // destroyed.
            activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { viewModel.navigateToDashboard() }
            content.rewardsViewQuizResult.setupAdapter(rewardsAdapter, 2, R.attr.colorOnPrimary)
            content.buttonToTasks.setOnClickListener { viewModel.navigateBack() }
        }
    }

    /**
     * This must be assigned before restoreState runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rewardsAdapter: RewardsAdapter

}

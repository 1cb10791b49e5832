/*
 * Shows the outcome of a finished quiz or survey. The result from the navigation arguments is put
 * into the view model's result LiveData, and an observer draws it. The observer shows or hides the
 * score, message and reward views depending on whether the quiz type is QUIZ. The toolbar's
 * navigation button calls navigateBack, while the system back press and the tasks button both call
 * navigateToMiraVan.
 */
package ru.belmevo.game.presentation.quiz.result

import screen.tracking.ScreenInfo
import android.os.Bundle
import androidx.activity.addCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import javax.inject.Inject
import kz.belmevo.android.app.R
import ud0.QuizResultFragmentArgs
import ud0.QuizResultViewModel
import adapters.RewardsAdapter as FitnessClientDependency
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import ru.belmevo.game.data.model.QuizType
import ru.belmevo.game.databinding.GameFragmentQuizResultBinding
import ru.belmevo.game.presentation.base.BaseGameFragment
import by.kirich1409.viewbindingdelegate.viewBinding

class QuizResultFragment : BaseGameFragment(R.layout.game_fragment_quiz_result) {

    override val isCustomBackEnabled: Boolean = true

    private val binding by viewBinding(GameFragmentQuizResultBinding::bind)

    private val navArgs: QuizResultFragmentArgs by navArgs()

    private val viewModel by viewModels<QuizResultViewModel> { viewModelFactory }

    @Inject
    lateinit var rewardsAdapter: FitnessClientDependency

    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "Game")
    }

    override fun onViewReady() {
        // Seeds the LiveData that the observer in onBindViewModel renders; until a non-null value
        // arrives, the observer returns early and draws nothing.
        viewModel.result.value = navArgs.quizData.result
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        observeLiveData(viewModel.result) { result ->
            if (result == null) return@observeLiveData
            val quiz = navArgs.quizData.quiz
            val correctCount = result.rightQuestion

            // Both values must be present, so a count of 3 with a null quiz hides the score views
            // and leaves the count text as it was.
            val hasQuiz = (correctCount != null && quiz != null)
            // A missing quiz counts as QUIZ, so its message goes to textViewQuizResultMessage
            // rather than the survey view.
            val quizType = quiz?.type ?: QuizType.QUIZ
            val isQuiz = quizType == QuizType.QUIZ
            val showQuizText = hasQuiz && isQuiz

            binding.content.textViewQuizResultTitle.isVisible = showQuizText
            binding.content.textViewQuizResultQuestionsInfo.isVisible = showQuizText

            if (hasQuiz) {
                // For example, rightQuestion 7 and questions 10 give "7/10". For a non-QUIZ type
                // the text is still set, but its view stays hidden.
                binding.content.textViewQuizResultQuestionsInfo.text = "$correctCount/${result.questions}"
            }

            val message = result.statusMessage

            // Non-quiz types show the message as a survey result
            binding.content.textViewSurveyResult.isVisible = message.isNotEmpty() && !isQuiz
            binding.content.textViewSurveyResult.text = message

            binding.content.textViewQuizResultMessage.isVisible = message.isNotEmpty() && isQuiz
            binding.content.textViewQuizResultMessage.text = message

            val rewards = result.rewards
            val rewardsNonEmpty = rewards.isNotEmpty()
            // The title is hidden for an empty list, yet setRewards still receives that empty
            // list.
            binding.content.textViewQuizResultRewardsTitle.isVisible = rewardsNonEmpty
            binding.content.rewardsViewQuizResult.setRewards(rewards)
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.root.fitTopInsetsWithPadding()
        binding.toolbar.setNavigationOnClickListener { viewModel.navigateBack() }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) { viewModel.navigateToMiraVan() }
        binding.content.rewardsViewQuizResult.setupAdapter(rewardsAdapter, 2, R.attr.colorOnPrimary)
        binding.content.buttonToTasks.setOnClickListener { viewModel.navigateToMiraVan() }
    }
}

/*
 * Handles the guide's forward button in one of three modes fixed at construction: isClear fires
 * clearGuideEvent, isPrevious calls onNextClicked(false), and the default validates the current
 * answer and moves on. In the default mode the next question is looked up from the last selected
 * answer first, then from the last answer listed on the question itself.
 */
package app.guide.factory

import android.view.View
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.guide.GuideFragment

class GuideNextClickListener(
    private val isClear: Boolean, private val fragment: GuideFragment, private val isPrevious: Boolean
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when {
            isClear -> {
                fragment.viewModel.clearGuideEvent.value = Unit
            }
            isPrevious -> fragment.viewModel.onNextClicked(false)
            else -> with(fragment.viewModel) {
                val questionGroup = question.value ?: return
                val question = questionGroup.question ?: return
                // With an empty history the empty-string key is used, so answers are read from
                // whatever is stored under it.
                val key = questionHistory.lastOrNull() ?: ""
                val selectedAnswers = this.selectedAnswers

                // A multiline question needs at least one selected answer; otherwise only an error
                // string id is posted and navigation stops.
                if (question.multiline && selectedAnswers[key].isNullOrEmpty()) {
                    questionErrorEvent.value = R.string.guide_required_question_error
                } else {
                    val lastSelectedAnswer = selectedAnswers[key]?.lastOrNull()

                    if (lastSelectedAnswer != null) {
                        trackAnswers(question)
                        findQuestion(lastSelectedAnswer.answer.imageUrl)?.let { question ->
                            selectQuestion(question)
                            // Returning here skips the fallback below, so at most one question is
                            // selected per click.
                            return
                        }
                    }
                    // No follow-up question from the selected answer: fall back to the question's own answers
                    val defaultSelectedAnswer = question.answers.lastOrNull()
                    findQuestion(defaultSelectedAnswer?.imageUrl)?.let { question ->
                        selectQuestion(question)
                    }
                }
            }
        }
    }
}

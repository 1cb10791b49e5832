/*
 * Runnable that sets the bottom padding of the quiz answer list and the answer input from the
 * space the given button takes. It reads the button's measured height in run, so the result is
 * only meaningful once the button has been measured.
 */
package app.quiz.ui

import android.view.View
import android.view.ViewGroup
import app.binding.ProfileFormBinding
import kz.belmevo.android.app.R
import ru.belmevo.bday.presentation.quiz.QuizFragment
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton

class AdjustPaddingRunnable(
    button: StatefulMaterialButton,
    private val binding: ProfileFormBinding,
    private val fragment: QuizFragment
) : Runnable {

    private val view: View = button

    override fun run() {
        // Height plus bottom margin, with a margin of zero when the layout params carry no
        // margins; e.g. 120 px tall with a 16 px margin gives 136.
        val currentPadding = view.measuredHeight + ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)

        binding.recyclerViewQuestionAnswers.apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                currentPadding
            )
        }
        binding.textInputQuestionAnswer.apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                currentPadding + fragment.resources.getDimensionPixelSize(R.dimen.question_answer_input_offset_margin_bottom)
            )
        }
    }
}

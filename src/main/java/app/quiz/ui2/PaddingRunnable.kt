/*
 * Adds bottom padding to the answer list and the answer input equal to the button's measured
 * height plus its bottom margin. The input also gets an extra dimension on top of that. It has to
 * run after the button is measured, since measuredHeight is 0 before layout.
 */
package app.quiz.ui2

import android.view.View
import android.view.ViewGroup
import androidx.core.view.updatePadding
import app.viewbinding.ContentFormBinding
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton
import ru.belmevo.game.presentation.quiz.QuizFragment

class PaddingRunnable(
    button: StatefulMaterialButton,
    @JvmField val binding: ContentFormBinding,
    @JvmField val fragment: QuizFragment
) : Runnable {
    @JvmField
    val button: View = button

    override fun run() {
        val heightBottomPadding =
            button.measuredHeight + ((button.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0)
        binding.recyclerViewQuestionAnswers.updatePadding(bottom = heightBottomPadding)
        binding.textInputQuestionAnswer.updatePadding(
            bottom = heightBottomPadding + fragment.resources.getDimensionPixelSize(
                R.dimen.game_question_answer_input_offset_margin_bottom
            )
        )
    }
}

/*
 * With isReset, clears the selected answers and the history, then replays onGuideLoaded with the
 * guide already loaded; otherwise calls onNextClicked(true).
 */
package app.guide.factory

import android.view.View
import ru.belmevo.catalog.presentation.guide.GuideFragment

class GuideResetClickListener(
    private val isReset: Boolean, private val fragment: GuideFragment
) : View.OnClickListener {

    override fun onClick(view: View?) {
        if (isReset) {
            fragment.viewModel.apply {
                selectedAnswers.clear()
                questionHistory.clear()
                val questionGroup = guide.value?.valueOrNull
                // If the guide has not loaded yet, only the state is cleared and no question is
                // shown again.
                if (questionGroup != null) {
                    onGuideLoaded(questionGroup)
                }
            }
        } else {
            fragment.viewModel.onNextClicked(true)
        }
    }
}

/*
 * Decides how many lines the training description shows from the view model's expanded flag and
 * the text view's line count. lineCount is zero until the view has been laid out, so run has to
 * come after layout.
 */
package training.ui

import android.view.View
import ru.belmevo.trainings.databinding.FragmentTrainingBinding
import ru.belmevo.trainings.presentation.training.TrainingFragment
import ru.belmevo.trainings.presentation.view.NoScrollTextView

public class DescriptionExpandRunnable(
    tv: NoScrollTextView,
    private val binding: FragmentTrainingBinding,
    private val fragment: TrainingFragment,
) : Runnable {
    // Collapses descriptions longer than three lines and shows the expand control for them.
    override fun run() {
        binding.description.maxLines = when {
            // Once the description is expanded it stays at full length, and the expand control's
            // visibility is left as it was.
            fragment.viewModel.isDescriptionExpanded -> Integer.MAX_VALUE
            // With five lines the text is capped at three and the control is shown, but with
            // exactly three lines this test fails and the text stays at full length.
            binding.description.lineCount > 3 -> {
                binding.textViewTrainingDescriptionExpand.visibility = View.VISIBLE
                3
            }
            else -> {
                binding.textViewTrainingDescriptionExpand.visibility = View.GONE
                Integer.MAX_VALUE
            }
        }
    }
}

/*
 * On each click, builds a ShareAction from the fragment, the training data and the completion
 * flag, and passes it to shareOnce on the fragment's plugin.
 */
package ru.belmevo.trainings.presentation.finishedtraining

import android.view.View
import ru.belmevo.trainings.data.model.TrainingData

class FinishedTrainingClickListener(
    private val fragment: FinishedTrainingFragment,
    private val trainingData: TrainingData,
    private val isCompleted: Boolean,
) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.plugin.shareOnce(
            ShareAction(fragment,
            trainingData,
            isCompleted))
    }
}

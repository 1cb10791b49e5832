/*
 * Shares the training result as plain text and is invoked as a function from the fragment's share
 * click. It first records an analytics event. It then builds the text from the fragment view
 * model's current training data and launches a system chooser through the view model's navigation.
 */
package ru.belmevo.trainings.presentation.finishedtraining

import android.content.Intent
import kotlin.math.roundToInt
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.trainings.data.model.TrainingData

internal class ShareAction(
    private val fragment: FinishedTrainingFragment,
    private val trainingData: TrainingData,
    private val isFinished: Boolean
) : () -> Unit {
    override fun invoke() {
        // Analytics receives the data captured at construction, while the text below reads the
        // view model's current value.
        fragment.viewModel.analyticViewModel.setWorkoutShareEvent(
            trainingData = trainingData,
            isFinished = isFinished
        )

        val training = fragment.viewModel.trainingData.value?.training

        // A finished training shares name, minutes, calories and link. Missing values fall back to
        // empty text or zero, so a null training gives 0 minutes and 0 calories. An unfinished
        // training shares only the link.
        val text = if (isFinished) {
            val link = fragment.viewModel.trainingData.value?.details?.shareLink
            val trainingName = training?.name ?: ""
            val trainingDuration =
                ((training?.duration ?: 0) / FinishedTrainingFragment.SECONDS_PER_MINUTE).roundToInt()
            val energyCost = (training?.energyCost ?: 0.0).roundToInt()
            fragment.getString(
                R.string.finished_training_share_link,
                trainingName,
                fragment.resources.getQuantityString(
                    R.plurals.minutes_share,
                    trainingDuration,
                    trainingDuration
                ),
                fragment.resources.getQuantityString(
                    R.plurals.calories,
                    energyCost,
                    energyCost
                ),
                link ?: ""
            )
        } else {
            fragment.viewModel.trainingData.value?.details?.shareLink ?: ""
        }

        // ACTION_SEND with a text/plain type, wrapped below in a chooser with no title.
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }

        fragment.viewModel.navigate(
            NavigationCommand.Activity(
                Intent.createChooser(
                    /* target = */ shareIntent,
                    /* title = */ null
                )
            )
        )
    }
}

/*
 * Declares the callbacks a trainings dashboard sends for filter, section, training, compilation
 * and more-button taps.
 */
package app.trainings.listing

import app.trainings.ui.TrainingCompilation
import app.trainings.ui.TrainingsBannerWithSize
import ru.belmevo.trainings.data.model.Training

interface TrainingsDashboardListener {

    fun onFilterSelected(item: TrainingsBannerWithSize)

    fun onSectionClicked(name: String)

    fun onTrainingClicked(training: Training)

    fun onCompilationSelected(compilation: TrainingCompilation)

    /**
     * The id-based callbacks carry only an identifier, not the model object.
     */
    fun onCompilationOpen(compilationId: String)

    fun onTrainingIdClicked(trainingId: String)

    fun onMoreClicked()
}

/*
 * Loads a training, exposes it through LiveData, keeps the description's expanded flag and
 * navigates to the player. loadTraining feeds the use case's flow into mutableTraining through the
 * base class's launchLoadData, and openPlayer reads the training and video ids from loaded data.
 */
package training.ui

import androidx.lifecycle.MutableLiveData
import app.deeplink2.ScreenFactory
import uimodels.ProductsSectionUiModel
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.model.TrainingData
import ru.belmevo.trainings.domain.GetTrainingRecsUseCase
import app.trainings.di.GetTrainingByIdUseCase

internal class TrainingViewModel(
    private val inDestinations: InDestinations,
    private val outDestinations: OutDestinations,
    private val getTrainingUseCase: GetTrainingByIdUseCase,
    private val getTrainingRecsUseCase: GetTrainingRecsUseCase,
    private val innerDeepLinkNavigationManager: ScreenFactory,
    private val trainingAnalyticViewModel: TrainingAnalyticViewModel,
) : BaseViewModel() {
    val mutableTraining = MutableLiveData<Result<TrainingData>>()
    /**
     * training is the same MutableLiveData instance as mutableTraining, so anything holding it can
     * also post values.
     */
    val training = mutableTraining
    val mutableRecs = MutableLiveData<Result<List<ProductsSectionUiModel>>>()
    val recs = mutableRecs
    /**
     * DescriptionExpandRunnable reads this flag to skip collapsing. It starts false, so a
     * description longer than three lines starts out capped.
     */
    var isDescriptionExpanded = false

    /** The training with its details (description, video, progress). */
    fun loadTraining(trainingId: String) {
        launchLoadData(mutableTraining, getTrainingUseCase.executeFlow(GetTrainingByIdUseCase.Param(trainingId)))
    }

    /** Plays the training's video. */
    fun openPlayer(trainingData: TrainingData) =
        navigate(inDestinations.toPlayer(trainingData.training.trainingId, trainingData.details.video.id))
}

/*
 * Holds the finished-training screen's state: the training being shown and the result of reporting
 * the watched interval. loadProgress turns the interval into BookTrainingSessionUseCase params,
 * and launchLoadData feeds the outcome of the resulting flow into trainingProgress.
 * setTrainingData fills trainingData, and proceed navigates back to the player.
 */
package app.training

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import app.trainings.di.BookTrainingSessionUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.model.TrainingData
import ru.belmevo.trainings.data.model.TrainingProgress
import ru.belmevo.trainings.data.model.TrainingProgressTime
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.trainings.presentation.finishedtraining.LoadProgressFlow

class FinishedTrainingViewModel(
    private val updateTrainingProgressUseCase: BookTrainingSessionUseCase,
    private val inDestinations: InDestinations,
    val analyticViewModel: TrainingsAnalyticHolder
) : BaseViewModel() {

    val mutableTrainingData = MutableLiveData<TrainingData>()
    /**
     * This is the same LiveData object, not a copy, so a write through either name reaches
     * observers of both.
     */
    val trainingData: MutableLiveData<TrainingData> = mutableTrainingData

    private val mutableTrainingProgress: MutableLiveData<Result2<TrainingProgress>> =
        MutableLiveData()

    val trainingProgress: MutableLiveData<Result2<TrainingProgress>> = mutableTrainingProgress

    /** Sends the watched part (as the player's pauses do) and shows the training's progress it answers. */
    fun loadProgress(trainingId: String, trainingProgressTime: TrainingProgressTime, sessionId: String) {
        // The params take the training id, the start and end of the watched range in that order,
        // and then the session id.
        val params = BookTrainingSessionUseCase.Params(trainingId, trainingProgressTime.start, trainingProgressTime.end, sessionId)
        launchLoadData(mutableTrainingProgress, LoadProgressFlow(updateTrainingProgressUseCase.executeFlow(params), this))
    }

    fun setTrainingData(trainingData: TrainingData) {
        mutableTrainingData.value = trainingData
    }

    /** Back to the player, to go on with the video. */
    fun proceed(trainingData: TrainingData) {
        // The ids come from the trainingData argument, not from the stored LiveData, and the
        // session id is passed as an empty string.
        navigate(NavigationCommand.To(ActionFinishedTrainingFragmentToPlayerFragment(trainingData.training.trainingId,
            trainingData.details.video.id, "")))
    }
}

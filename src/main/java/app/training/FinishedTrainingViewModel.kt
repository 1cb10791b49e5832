package app.training

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import app.trainings.di.BookTrainingSessionUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.model.TrainingData
import ru.belmevo.trainings.data.model.TrainingProgress

class FinishedTrainingViewModel(
    private val updateTrainingProgressUseCase: BookTrainingSessionUseCase,
    private val inDestinations: InDestinations,
    private val analyticViewModel: TrainingsAnalyticHolder
) : BaseViewModel() {

    private val mutableTrainingData = MutableLiveData<TrainingData>()
    /**
     * This is the same object as the private field, so callers can also set values into it.
     */
    val trainingData: MutableLiveData<TrainingData> = mutableTrainingData

    private val mutableTrainingProgress: MutableLiveData<Result2<TrainingProgress>> =
        MutableLiveData()

    /**
     * This also shares the private instance, so the result is writable from outside.
     */
    val trainingProgress: MutableLiveData<Result2<TrainingProgress>> = mutableTrainingProgress
}

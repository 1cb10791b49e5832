package app.trainings.history

import androidx.lifecycle.MutableLiveData
import androidx.paging.PagingData
import app.result.Result2
import app.trainings.ui.ListItemId as Feedback
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.domain.GetTrainingsHistoryPagedUseCase
import ru.belmevo.trainings.presentation.catalog.CatalogAnalyticViewModel
import ru.belmevo.trainings.presentation.history.LoadStatisticsAction

/**
 * Exposes paging data of Feedback items and a Result2<Unit> show result.
 */
internal class TrainingsCatalogViewModel(
    private val inDestinations: TrainingsHistoryInDestinations,
    internal val trainingsHistoryPagedUseCase: GetTrainingsHistoryPagedUseCase,
    val analyticViewModel: CatalogAnalyticViewModel
) : BaseViewModel() {

    init {
        // Экземпляр создаётся, но нигде не сохраняется
        MutableLiveData<Any>()
    }

    /**
     * Written through the private field. Observers get the same instance through pagingData.
     */
    private val mutablePagingData: MutableLiveData<PagingData<Feedback>> = MutableLiveData()
    val pagingData: MutableLiveData<PagingData<Feedback>> = mutablePagingData

    val mutableShowEvent = MutableLiveData<Result2<Unit>>()
    val showEvent = mutableShowEvent

    /** The completed trainings by month, page by page (again after a training was watched). */
    fun loadStatistics() {
        mutablePagingData.launchPagingData(LoadStatisticsAction(this))
    }

    /** Opens a training of the history (its click goes to analytics first). */
    fun openTraining(training: Training) {
        analyticViewModel.trackTrainingView(training)
        navigate(inDestinations.openTraining(training.trainingId))
    }

    fun openCatalog() = navigate(inDestinations.openCatalog())
}

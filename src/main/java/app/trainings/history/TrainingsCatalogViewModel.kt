package app.trainings.history

import androidx.lifecycle.MutableLiveData as f0_2
import androidx.paging.PagingData as b0_2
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
        f0_2<Any>()
    }

    /**
     * Written through the private field. Observers get the same instance through pagingData.
     */
    private val mutablePagingData: f0_2<b0_2<Feedback>> = f0_2()
    val pagingData: f0_2<b0_2<Feedback>> = mutablePagingData

    val mutableShowEvent = f0_2<Result2<Unit>>()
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

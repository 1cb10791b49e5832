package app.trainings.history

import androidx.lifecycle.MutableLiveData as f0_2
import app.result.Result2
import app.trainings.ui.Feedback
import q1.b0_2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.trainings.domain.GetTrainingsHistoryPagedUseCase
import ru.belmevo.trainings.presentation.catalog.CatalogAnalyticViewModel

/**
 * Exposes paging data of Feedback items and a Result2<Unit> show result.
 */
class TrainingsCatalogViewModel(
    private val inDestinations: TrainingsHistoryInDestinations,
    private val trainingsHistoryPagedUseCase: GetTrainingsHistoryPagedUseCase,
    private val analyticViewModel: CatalogAnalyticViewModel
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

    private val mutableShowEvent = f0_2<Result2<Unit>>()
    val showEvent = mutableShowEvent
}

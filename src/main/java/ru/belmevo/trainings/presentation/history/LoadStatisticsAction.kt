/*
 * Builds the paged training history stream for the catalog view model by calling its paged use
 * case with the MONTH grouping interval; each invoke starts a new loadPages call.
 */
package ru.belmevo.trainings.presentation.history

import androidx.paging.PagingData
import app.trainings.ui.ListItemId
import kotlinx.coroutines.flow.Flow
import ru.belmevo.trainings.data.model.TrainingGroupingInterval
import ru.belmevo.trainings.domain.GetTrainingsHistoryPagedUseCase
import app.trainings.history.TrainingsCatalogViewModel

internal class LoadStatisticsAction(
    private val viewModel: TrainingsCatalogViewModel
) : Function0<Flow<PagingData<ListItemId>>> {

    override fun invoke(): Flow<PagingData<ListItemId>> {
        // Only the grouping interval is set in the params, so this action always asks for
        // month-grouped history.
        return viewModel.trainingsHistoryPagedUseCase.loadPages(
            params = GetTrainingsHistoryPagedUseCase.HistoryParams(
                groupingInterval = TrainingGroupingInterval.MONTH.value
            )
        )
    }
}

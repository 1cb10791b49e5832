/*
 * Loads training statistics for a fixed weekly window: execute always asks getTrainingsStatistics
 * for TrainingsStatisticsInterval.WEEK and ignores its InstanceHolder argument, so callers cannot
 * choose another interval.
 */
package app.trainings.di

import app.media.metadata.InstanceHolder
import app.trainings.ui.TrainingsStatisticsData
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.trainings.data.model.TrainingsStatisticsInterval
import trainings.repository.TrainingsRepository

class GetTrainingsStatisticsUseCase(
    private val trainingRepository: TrainingsRepository,
) : UseCaseUnary<InstanceHolder, TrainingsStatisticsData>() {
    override suspend fun execute(params: InstanceHolder): TrainingsStatisticsData {
        return trainingRepository.getTrainingsStatistics(
            interval = TrainingsStatisticsInterval.WEEK,
        )
    }
}

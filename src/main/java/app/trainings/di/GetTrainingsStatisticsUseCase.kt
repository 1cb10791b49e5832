package app.trainings.di

import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.trainings.data.model.TrainingsStatisticsInterval
import trainings.repository.TrainingsRepository

class GetTrainingsStatisticsUseCase(
    private val trainingRepository: TrainingsRepository,
) : UseCaseUnary<InstanceHolder, TrainingsAnalytics?>() {
    /**
     * params is ignored, and the interval is always WEEK, so every call requests the same weekly
     * statistics.
     */
    override suspend fun execute(params: InstanceHolder): TrainingsAnalytics? {
        return trainingRepository.getStatistics(
            interval = TrainingsStatisticsInterval.WEEK,
        )
    }
}

package app.trainings.di

import ru.belmevo.trainings.data.model.TrainingProgress as WatchProgressTickets
import trainings.repository.TrainingsRepository
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

/**
 * Passes the training, time range and session id to updateTrainingProgress unchanged. It does not
 * check that startTime precedes endTime.
 */
class BookTrainingSessionUseCase(
    private val trainingRepository: TrainingsRepository,
) : UseCaseUnary<BookTrainingSessionUseCase.Params, WatchProgressTickets>() {

    override suspend fun execute(params: Params): WatchProgressTickets {
        return trainingRepository.updateTrainingProgress(
            trainingId = params.trainingId,
            startTime = params.startTime,
            endTime = params.endTime,
            sessionId = params.sessionId,
        )
    }

    data class Params(
        val trainingId: String,
        val startTime: Int,
        val endTime: Int,
        val sessionId: String
    )
}

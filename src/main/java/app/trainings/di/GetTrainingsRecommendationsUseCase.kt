/*
 * Requests recommended training compilations for the given training ids and slot mnemocodes, and
 * returns the repository's list as it comes back.
 */
package app.trainings.di

import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.trainings.data.model.TrainingsRecommendationsSlotMnemocode
import app.trainings.ui.TrainingCompilation
import trainings.repository.TrainingsRepository

class GetTrainingsRecommendationsUseCase(
    private val trainingRepository: TrainingsRepository,
    ) : UseCaseUnary<GetTrainingsRecommendationsUseCase.Params, List<TrainingCompilation>>() {

    override suspend fun execute(params: Params): List<TrainingCompilation> {
        // Ids and slots are passed to getRecommendedTrainingsCompilation exactly as given.
        return trainingRepository.getRecommendedTrainingsCompilation(
            trainingsIds = params.trainingsIds,
            slots = params.slots,
        )
    }

    /**
     * With the defaults the request has no ids and only the FAVORITE_TRAININGS_EMPTY slot, so
     * Params() alone asks for just that slot.
     */
    data class Params(
        val trainingsIds: List<String> = emptyList(),
        val slots: List<TrainingsRecommendationsSlotMnemocode> =
            listOf(TrainingsRecommendationsSlotMnemocode.FAVORITE_TRAININGS_EMPTY),
    )
}

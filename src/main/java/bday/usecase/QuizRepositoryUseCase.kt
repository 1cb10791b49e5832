package bday.usecase

import app.media.metadata.InstanceHolder
import app.bday.source.BDayPrizesSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class QuizRepositoryUseCase(
    private val repository: BDayPrizesSource
) : UseCaseUnary<InstanceHolder, Result<*>>() {
    /**
     * Ignores params and returns the source's prizes result unchanged.
     */
    override suspend fun execute(params: InstanceHolder): Result<*> = repository.getPrizes()
}

/*
 * Returns the list of prizes from the prizes source unchanged; the InstanceHolder argument only
 * fills the UseCaseUnary signature.
 */
package bday.usecase

import app.media.metadata.InstanceHolder
import app.bday.source.BDayPrizesSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class QuizRepositoryUseCase(
    private val repository: BDayPrizesSource
) : UseCaseUnary<InstanceHolder, List<ru.belmevo.bday.data.model.Prize>>() {
    override suspend fun execute(params: InstanceHolder): List<ru.belmevo.bday.data.model.Prize> = repository.getPrizes()
}

/*
 * Use case that fetches sports-kind data from a WellaTorDataSource through the UseCaseUnary
 * contract with an InstanceHolder parameter.
 */
package wellator.usecase

import app.media.metadata.InstanceHolder
import wellator.repository.WellaTorDataSource
import ru.belmevo.wellator.data.model.SportsKindData
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class WellaTorUpdateUseCase(
    private val wellaTorRepository: WellaTorDataSource,
) : UseCaseUnary<InstanceHolder, SportsKindData>() {

    /**
     * Returns the repository's sport kinds (getSportsKind).
     */
    override suspend fun execute(params: InstanceHolder) = run {
        // The value of this call, returned through run, is the use case's SportsKindData result.
        wellaTorRepository.getSportsKind()
    }
}

package wellator.usecase

import app.media.metadata.InstanceHolder
import wellator.repository.WellaTorDataSource
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class WellaTorUpdateUseCase(
    private val wellaTorRepository: WellaTorDataSource,
) : UseCaseUnary<InstanceHolder, InstanceHolder>() {

    /**
     * Returns whatever the repository's sportsKind() yields, as an InstanceHolder.
     */
    override suspend fun execute(params: InstanceHolder) = run {
        wellaTorRepository.sportsKind()
    }
}

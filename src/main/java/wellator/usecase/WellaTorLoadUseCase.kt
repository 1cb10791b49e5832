/*
 * Use case that fetches sport publication content from a WellaTorDataSource through the
 * UseCaseUnary contract, which requires an InstanceHolder parameter.
 */
package wellator.usecase

import app.media.metadata.InstanceHolder
import wellator.repository.WellaTorDataSource
import ru.belmevo.wellator.data.model.SportPublicationContent
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class WellaTorLoadUseCase(
    val wellaTorRepository: WellaTorDataSource,
) : UseCaseUnary<InstanceHolder, SportPublicationContent>() {

    /**
     * Returns the repository's publication content (getPublicationContent).
     */
    override suspend fun execute(params: InstanceHolder) = run {
        // run yields this call's value, which becomes the suspend function's result and its
        // inferred return type.
        wellaTorRepository.getPublicationContent()
    }
}

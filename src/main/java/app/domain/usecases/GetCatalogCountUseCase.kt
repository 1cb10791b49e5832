package app.domain.usecases

import app.catalog.data.CategoryDataSource
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

internal class GetCatalogCountUseCase(
    private val catalogRepository: CategoryDataSource
) : UseCaseUnary<InstanceHolder, Nothing?>() {

    /**
     * Runs the category tree fetch and returns its result; params are unused.
     */
    override suspend fun execute(params: InstanceHolder) = catalogRepository.getCatalogMenu()
}

/*
 * Reports, as a suspend call, whether the category data source considers its cache valid. The
 * InstanceHolder argument is ignored.
 */
package app.domain.usecases

import app.catalog.data.CategoryDataSource
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetCatalogStatusUseCase(
    private val catalogRepository: CategoryDataSource
) : UseCaseUnary<InstanceHolder, Boolean>() {

    override suspend fun execute(params: InstanceHolder): Boolean {
        return catalogRepository.isCacheValid()
    }
}

/*
 * Returns the catalog menu from the category data source and ignores its InstanceHolder parameter,
 * so every call goes to the source.
 */
package app.domain.usecases

import app.catalog.CatalogMenu
import app.catalog.data.CategoryDataSource
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class GetCatalogCountUseCase(
    private val catalogRepository: CategoryDataSource
) : UseCaseUnary<InstanceHolder, CatalogMenu>() {

    override suspend fun execute(params: InstanceHolder) = catalogRepository.getCatalogMenu()
}

/*
 * Reports whether the category data source already holds cached categories. The InstanceHolder
 * argument is never read.
 */
package app.domain.usecases

import app.catalog.data.CategoryDataSource
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

internal class GetCatalogDataUseCase(
    val catalogRepository: CategoryDataSource
) : UseCaseUnary<InstanceHolder, Boolean>() {

    override suspend fun execute(params: InstanceHolder): Boolean {
        return catalogRepository.hasCachedCategories()
    }
}

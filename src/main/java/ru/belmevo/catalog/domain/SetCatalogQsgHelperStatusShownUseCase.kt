/*
 * Clears the category data source's local cache and returns its Unit result. The InstanceHolder
 * parameter is never read.
 */
package ru.belmevo.catalog.domain

import app.catalog.data.CategoryDataSource
import app.media.metadata.InstanceHolder
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SetCatalogQsgHelperStatusShownUseCase(private val catalogRepository: CategoryDataSource) :
    UseCaseUnary<InstanceHolder, Unit>() {

    override suspend fun execute(params: InstanceHolder) {
        return catalogRepository.clearLocalCache()
    }
}

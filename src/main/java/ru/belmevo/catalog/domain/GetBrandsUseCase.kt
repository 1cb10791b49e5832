/*
 * Fetches the brand list from the category data source; no parameters are needed.
 */
package ru.belmevo.catalog.domain

import kotlinx.coroutines.coroutineScope
import app.catalog.data.CategoryDataSource
import ru.belmevo.catalog.data.model.Brand
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import usecase.EmptyParams

class GetBrandsUseCase(
    internal val catalogRepository: CategoryDataSource
) : UseCaseUnary<EmptyParams, List<Brand>>() {
    override suspend fun execute(params: EmptyParams): List<Brand> {
        // coroutineScope only wraps the single call, and any exception from brands() is rethrown
        // to the caller.
        return coroutineScope {
            catalogRepository.brands()
        }
    }
}

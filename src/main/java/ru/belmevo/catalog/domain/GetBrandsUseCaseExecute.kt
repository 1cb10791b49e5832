/*
 * Builds BrandsCommonInfo for GetBrandsUseCase by fetching popular brands and the full brand list
 * concurrently in one coroutineScope. It awaits both before combining them.
 */
package ru.belmevo.catalog.domain

import app.menu.BrandsCommonInfo
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

suspend fun GetBrandsUseCase.loadBrandsInfo() = coroutineScope {
    val popularBrands = async { catalogRepository.popularBrands() }
    val brands = async { loadIndexedBrands() }

    BrandsCommonInfo(
        brands.await(),
        popularBrands.await()
    )
}

private suspend fun GetBrandsUseCase.loadIndexedBrands() =
    catalogRepository
        .brands()
        .mapIndexed { index, brand ->
            brand.analytic.setPosition(index)
            brand
        }

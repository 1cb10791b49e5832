/*
 * Passes the chosen product list view type straight to the product repository to be saved, with no
 * checks or analytics, and the call returns nothing.
 */
package ru.belmevo.catalog.domain

import app.catalog.data.ProductRepository
import ru.belmevo.catalog.data.model.ProductListViewType
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class SaveProductListViewTypeUseCase(
    private val productsRepository: ProductRepository
) : UseCaseUnary<SaveProductListViewTypeUseCase.Params, Unit>() {

    override suspend fun execute(params: Params) {
        productsRepository.saveProductListViewType(params.viewType)
    }

    data class Params(
        val viewType: ProductListViewType
    )
}

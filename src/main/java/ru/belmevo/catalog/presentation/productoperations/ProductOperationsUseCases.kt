package ru.belmevo.catalog.presentation.productoperations

import ru.belmevo.catalog.domain.AddFavoriteProductUseCase
import ru.belmevo.catalog.domain.AddProductToComparisonUseCase
import ru.belmevo.catalog.domain.AddProductsToCartUseCase
import ru.belmevo.catalog.domain.RemoveFavoriteProductUseCase
import ru.belmevo.catalog.domain.RemoveSingleProductFromComparisonUseCase

/**
 * Groups the favorite, comparison and cart use cases so they are passed as one dependency.
 */
class ProductOperationsUseCases(
    val addFavoriteProductUseCase: AddFavoriteProductUseCase,
    val removeFavoriteProductUseCase: RemoveFavoriteProductUseCase,
    val addProductToComparisonUseCase: AddProductToComparisonUseCase,
    val removeSingleProductFromComparisonUseCase: RemoveSingleProductFromComparisonUseCase,
    val addProductsToCartUseCase: AddProductsToCartUseCase
)

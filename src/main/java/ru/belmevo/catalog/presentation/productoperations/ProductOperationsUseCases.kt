/*
 * Bundles the five domain use cases for favorites, comparison and cart into one holder, so they
 * can be passed together as a single constructor argument.
 */
package ru.belmevo.catalog.presentation.productoperations

import ru.belmevo.catalog.domain.AddFavoriteProductUseCase
import ru.belmevo.catalog.domain.AddProductToComparisonUseCase
import ru.belmevo.catalog.domain.AddProductsToCartUseCase
import ru.belmevo.catalog.domain.RemoveFavoriteProductUseCase
import ru.belmevo.catalog.domain.RemoveSingleProductFromComparisonUseCase

/**
 * Favorites and comparison each have an add and a remove use case, while the cart has only add.
 */
class ProductOperationsUseCases(
    val addFavoriteUseCase: AddFavoriteProductUseCase,
    val removeFavoriteUseCase: RemoveFavoriteProductUseCase,
    val addToComparisonUseCase: AddProductToComparisonUseCase,
    val removeFromComparisonUseCase: RemoveSingleProductFromComparisonUseCase,
    val addToCartUseCase: AddProductsToCartUseCase
)

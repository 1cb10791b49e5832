/*
 * Keeps a resources repository, a cart item skeleton mapper and a product detail mapper given at
 * construction, and defines no methods.
 */
package di.factories

import app.di.factories2.CartItemSkeletonMapper
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.ordering.presentation.ordering2.mappers.UiProductsDetailMapper

class OrderingProductsMapper(
    private val resourcesRepository: ResourcesRepository,
    private val orderingProductUiMapper: CartItemSkeletonMapper,
    private val detailProductsMapper: UiProductsDetailMapper,
)

package products

import ru.belmevo.catalog.data.model.Product

/**
 * The products with these ids, in their light form, that have a SKU in stock.
 */
interface GetLiteProductsByIdsUseCase {

    suspend fun execute(params: Params): List<Product>

    data class Params(val productIds: List<String>)
}

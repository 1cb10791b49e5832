package ru.belmevo.catalog.data.mappers

import app.api.data.ApiProductsData
import app.catalog.ProductsData
import extensions.orDefault

/**
Маппер для данных списков товаров
@param productMapper Маппер для товара
@param productMetaMapper Маппер для мета данных
 */
class ProductsDataMapper(
    private val productMapper: ProductMapper,
    private val productMetaMapper: ProductMetaMapper,
) {

    suspend fun fromApiToModel(apiData: ApiProductsData): ProductsData {
        // A null list maps to an empty product list, never to null.
        val products = apiData.list.orEmpty().map { apiProduct ->
            productMapper.mapProductWithSkus(apiProduct)
        }

        // A missing hasMore counts as no further pages, and meta stays null when the response has
        // none.
        return ProductsData(
            list = products,
            hasMore = apiData.hasMore.orDefault(false),
            meta = apiData.meta?.let { productMetaMapper.fromApiToModel(it) }
        )
    }
}

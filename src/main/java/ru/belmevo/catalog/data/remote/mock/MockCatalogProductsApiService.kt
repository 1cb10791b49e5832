/*
 * Serves canned catalog responses after coroutine delays that imitate network latency: paged
 * product lists, an endless recommendation feed, a single product and a personal price.
 * ProductsMockData is a stateless object nested in an interface that extends CatalogApi, and each
 * of its functions builds new response objects on every call. getProducts takes a service argument
 * but never reads it. Paged product ids include the current time, so fetching the same page twice
 * gives the same names but different ids.
 */
package ru.belmevo.catalog.data.remote.mock

import app.catalog.mock.CatalogApi
import app.api.data.InfiniteRecommendationData
import app.api.data.PersonalPriceData
import app.api.data.ProductByIdData
import app.api.data.ApiProductsData as ProductsData
import kotlinx.coroutines.delay
import app.api.model3.ApiMinimalPrice
import app.api.model3.ApiProduct
import app.api.model3.ApiProductBrand
import app.api.model3.ApiProductSizeTable
import app.api.model3.ApiPromoAction
import app.api.model3.RecommendationProductsGroup2
import api.models.ApiMoney
import api.response.ValueResponse

/**
 * Заглушка, имитирующая работу сервиса для товаров с задержкой.
 */
interface MockCatalogProductsApiService : CatalogApi {

    /**
     * Заглушки для работы с моковыми данными сервиса товаров.
     */
    @Suppress("MagicNumber")
    object ProductsMockData {

        /**
         * Waits 2 s to imitate network latency. Pages above 100 return an empty list, while
         * hasMore stays true for every page.
         */
        suspend fun getProducts(service: MockCatalogProductsApiService, page: Int): ValueResponse<ProductsData> {
            delay(2000)
            // Each product is numbered index + page, so neighbouring pages overlap: page 1 gives
            // products 1..30 and page 2 gives 2..31.
            return ValueResponse(
                ProductsData(
                    list = if (page > 100) emptyList() else List(30) { createProduct(it, page) },
                    hasMore = true
                )
            )
        }

        /**
         * Always returns 40 products and hasMore = true, so this feed never ends.
         */
        suspend fun getProductsInfiniteRecs(): ValueResponse<InfiniteRecommendationData> {
            delay(3000)
            val recs = RecommendationProductsGroup2(
                caption = "Title 1",
                strategyId = "strategyId",
                products = List(40) {
                    // Every product here shares the id "productId". Items differ only by the index
                    // prefix 0..39 in their names, so any code that keys on id sees them as one
                    // product.
                    ApiProduct(
                        id = "productId",
                        name = "$it Толстовка с длинным рукавом и капюшоном Nike",
                        primaryPhotoUrl = "http://placekitten.com/300/300",
                        medias = emptyList(),
                        brand = ApiProductBrand(),
                        linkedColorModels = emptyList(),
                        sizeScale = ApiProductSizeTable("", ""),
                        isArchived = false
                    )
                }
            )
            return ValueResponse(
                InfiniteRecommendationData(
                    item = recs,
                    hasMore = true
                )
            )
        }

        /**
         * Takes no product id and always returns the same fixed product after 1.5 s, whatever was
         * requested.
         */
        suspend fun getProduct(): ValueResponse<ProductByIdData> {
            delay(1500)
            return ValueResponse(
                ProductByIdData(
                    product = ApiProduct(
                        id = "productid",
                        name = "Толстовка с длинным рукавом и капюшоном Nike",
                        primaryPhotoUrl = "http://placekitten.com/300/300",
                        medias = emptyList(),
                        brand = ApiProductBrand(),
                        linkedColorModels = emptyList(),
                        sizeScale = ApiProductSizeTable("", ""),
                        isArchived = false
                    )
                )
            )
        }

        /**
         * The discount list puts two ordinary entries beside one with no amount, one with a zero
         * amount and one with no currency, so consumers meet each of those cases in a single
         * response.
         */
        suspend fun getPersonalPrice(): ValueResponse<PersonalPriceData> {
            delay(1300)
            return ValueResponse(
                PersonalPriceData(
                    personalPrice = ApiMinimalPrice(
                        price = ApiMoney("RUB", 324000),
                        discountList = listOf(
                            ApiPromoAction("Скидка раз", ApiMoney("RUB", 10_000)),
                            ApiPromoAction("Скидка два", ApiMoney("RUB", 1_200)),
                            ApiPromoAction("Summa null", null),
                            ApiPromoAction("Summa 0", ApiMoney("RUB", 0)),
                            ApiPromoAction("Currency null", ApiMoney(null, 1_200))
                        )
                    )
                )
            )
        }

        /**
         * run makes index + page the receiver, so this is the product number; index 3 on page 2
         * becomes "product 5". The id joins that number to System.currentTimeMillis(), so the same
         * number gets a new id on each call.
         */
        private fun createProduct(index: Int, page: Int) = (index + page).run {
            ApiProduct(
                id = "$this ${System.currentTimeMillis()}",
                name = "product $this",
                primaryPhotoUrl = "https://placekitten.com/300/300",
                medias = emptyList(),
                brand = ApiProductBrand(),
                linkedColorModels = emptyList(),
                sizeScale = ApiProductSizeTable("", ""),
                isArchived = false
            )
        }
    }
}

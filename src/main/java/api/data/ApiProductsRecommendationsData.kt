package api.data

import app.training.model.ProductsGroup
import pe.b_2

/**
 * Данные с рекомендованными товарами
 */
internal data class ApiProductsRecommendationsData(

    /**
     * Список групп рекомендованных товаров.
     */
    @b_2("productsGroups")
    val productsGroups: List<ProductsGroup>?
)

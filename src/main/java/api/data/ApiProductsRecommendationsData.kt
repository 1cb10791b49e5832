package api.data

import app.training.model.ProductsGroup
import com.google.gson.annotations.SerializedName as b_2

/**
 * Данные с рекомендованными товарами
 */
data class ApiProductsRecommendationsData(

    /**
     * Список групп рекомендованных товаров.
     */
    @b_2("productsGroups")
    val productsGroups: List<ProductsGroup>?
)

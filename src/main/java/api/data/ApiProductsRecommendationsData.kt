package api.data

import app.training.model.ProductsGroup
import com.google.gson.annotations.SerializedName

/**
 * Данные с рекомендованными товарами
 */
data class ApiProductsRecommendationsData(

    /**
     * Список групп рекомендованных товаров.
     */
    @SerializedName("productsGroups")
    val productsGroups: List<ProductsGroup>?
)

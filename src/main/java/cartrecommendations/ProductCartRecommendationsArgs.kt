package cartrecommendations

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.catalog.data.model.RecommendationProductsGroup

/**
 * Arguments of the "buy with it" sheet shown after a product is added to the cart: the
 * recommendation groups the add-to-cart request returned (the sheet shows the first).
 */
data class ProductCartRecommendationsArgs(
    val products: Array<RecommendationProductsGroup>
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply { putParcelableArray("products", products) }

    override fun equals(other: Any?): Boolean =
        other is ProductCartRecommendationsArgs && products.contentEquals(other.products)

    override fun hashCode(): Int = products.contentHashCode()

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductCartRecommendationsArgs {
            bundle.classLoader = ProductCartRecommendationsArgs::class.java.classLoader
            if (!bundle.containsKey("products")) {
                throw IllegalArgumentException("Required argument \"products\" is missing and does not have an android:defaultValue")
            }
            @Suppress("DEPRECATION")
            val products = bundle.getParcelableArray("products")
                ?.map { it as RecommendationProductsGroup }
                ?.toTypedArray()
                ?: throw IllegalArgumentException("Argument \"products\" is marked as non-null but was passed a null value.")
            return ProductCartRecommendationsArgs(products)
        }
    }
}


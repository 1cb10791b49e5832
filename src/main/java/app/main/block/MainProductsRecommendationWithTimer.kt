/*
 * Same pairing as MainProductsRecommendation but with a MainBannerWithTimer, keyed by the banner's
 * image.
 */
package app.main.block

import diff.DiffItem
import ru.belmevo.catalog.data.model.Product

data class MainProductsRecommendationWithTimer(
    val banner: MainBannerWithTimer?,
    val products: List<Product>
) : DiffItem<MainProductsRecommendationWithTimer> {

    override fun isSameItem(other: MainProductsRecommendationWithTimer): Boolean {
        return banner?.image == other.banner?.image
    }

    override fun isSameContent(other: MainProductsRecommendationWithTimer): Boolean {
        // Data class equality compares banner and products, so changed products mean changed
        // content.
        return this == other
    }
}

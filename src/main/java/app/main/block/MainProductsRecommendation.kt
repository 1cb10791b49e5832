/*
 * Pairs an optional banner with its products, diffed as one item keyed by the banner's image.
 */
package app.main.block

import diff.DiffItem
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.main.data.model.MainBanner

data class MainProductsRecommendation(
    val banner: MainBanner?,
    val products: List<Product>
) : DiffItem<MainProductsRecommendation> {

    override fun isSameItem(other: MainProductsRecommendation): Boolean {
        // With no banner on either side both images are null, so the two entries match.
        return banner?.image == other.banner?.image
    }

    override fun isSameContent(other: MainProductsRecommendation): Boolean {
        return this == other
    }
}

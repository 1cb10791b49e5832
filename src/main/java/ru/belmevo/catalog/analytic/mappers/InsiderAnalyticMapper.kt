/*
 * Builds an InsiderProduct analytics record from a catalog Product and puts "N/A" in place of any
 * missing text value. Id, name and taxonomy come from the product and its analytic additional
 * info. The price goes through the injected PriceCalculator. Size, brand and sports are filled in
 * after construction. The placeholder for products without a size is read from string resources.
 */
package ru.belmevo.catalog.analytic.mappers

import app.catalog.availability.isNoSizeSku
import app.insider.InsiderProduct
import app.insider.QueryParam
import kz.belmevo.android.app.R
import price.rules.PriceCalculator
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAdditionalInfo
import ru.belmevo.catalog.data.model.ProductCharacteristicsGroup
import ru.belmevo.catalog.data.model.ProductSkuSize
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class InsiderAnalyticMapper(
    private val resourcesRepository: ResourcesRepository,
    private val analyticPriceMapper: PriceCalculator
) {

    /**
     * Read from resources on first use, then reused by this mapper instance.
     */
    private val noSizeParamValue by lazy { resourcesRepository.getString(R.string.catalog_param_no_size_value) }

    fun mapProduct(sizeId: String?, product: Product) = InsiderProduct(
        id = product.id.ifEmpty { NO_PARAM_VALUE },
        name = product.name.ifEmpty { NO_PARAM_VALUE },
        taxonomy = product.categoryPath().ifEmpty { NO_PARAM_VALUE },
        imageUrl = NO_PARAM_VALUE,
        price = getPrice(product),
        currency = product.price.price.currency
    ).apply {
        size = getSize(sizeId, product)
        // Brand is appended before sports, so the two attributes keep that order.
        attributes.add(QueryParam.StringParam(BRAND_PARAM_KEY, getBrand(product)))
        attributes.add(QueryParam.StringParam(SPORT_PARAM_KEY, product.sports()))
    }

    /**
     * Cases are checked in order: no SKUs, or one size-less SKU, give the resource placeholder.
     * Several SKUs use the RU size of the SKU whose id equals sizeId. One ordinary SKU uses its
     * first size. For example, three SKUs with a sizeId that matches none of them give "N/A", and
     * sizeId is ignored when there is exactly one SKU.
     */
    fun getSize(sizeId: String?, product: Product): String = when {
        product.skus.isEmpty() -> noSizeParamValue
        product.skus.size == 1 && product.skus.first().isNoSizeSku() -> noSizeParamValue
        product.skus.size != 1 -> {
            val sizeRu = product.skus.find { it.id == sizeId }?.sizes
                ?.find { it.id == ProductSkuSize.Id.RU }
            sizeRu?.value.orEmpty().ifEmpty { NO_PARAM_VALUE }
        }
        else -> product.skus.firstOrNull()?.sizes?.firstOrNull()?.value.orEmpty().ifEmpty { NO_PARAM_VALUE }
    }

    /**
     * Reports the PriceCalculator's getDiscount result for the nested price, widened to Double.
     */
    fun getPrice(product: Product): Double = analyticPriceMapper.getDiscount(product.price.price).toDouble()

    fun getBrand(product: Product): String {
        return product.brand?.name.orEmpty().ifEmpty { NO_PARAM_VALUE }
    }

    /**
     * When additional info exists, only its details bookmarks are read, even if they hold no
     * value. The product's own bookmarks are used only when additional info is null.
     */
    private fun Product.sports(): String {
        return if (additionalInfo != null) {
            getSportsValue(additionalInfo!!)
        } else {
            (bookmarks.characteristicValues().firstOrNull { it.isNotBlank() }
                ?: "").ifEmpty { NO_PARAM_VALUE }
        }
    }

    fun getSportsValue(additionalInfo: ProductAdditionalInfo): String =
        (additionalInfo.details?.bookmarks.characteristicValues().firstOrNull { it.isNotBlank() }
            ?: "").ifEmpty { NO_PARAM_VALUE }

    companion object {

        private const val NO_PARAM_VALUE = "N/A"
        private const val BRAND_PARAM_KEY = "brand"
        private const val SPORT_PARAM_KEY = "sports"

        private val Product.additionalInfo: ProductAdditionalInfo?
            get() = analytic.additionalInfo

        /**
         * Returns an empty string when there is no additional info, details or breadcrumb;
         * mapProduct turns that into "N/A".
         */
        private fun Product.categoryPath(): String {
            return additionalInfo
                ?.details
                ?.breadCrumbs
                ?.firstOrNull()
                ?.uri
                ?: ""
        }

        /**
         * Takes the first group with the fixed group id, then its first value with the fixed value
         * id, and keeps the non-empty strings. A null list or any missing step yields an empty
         * array.
         */
        fun List<ProductCharacteristicsGroup>?.characteristicValues(): Array<String> =
            (this?.firstOrNull { it.id == "10000299" }
                ?.values
                ?.firstOrNull { it.id == "obj_1089" }
                ?.values
                ?.filter { it.isNotEmpty() } ?: emptyList()).toTypedArray()
    }
}

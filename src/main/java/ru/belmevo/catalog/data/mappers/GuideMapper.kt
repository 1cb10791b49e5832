/*
 * Converts guide payloads into catalog models and back. A product with details becomes a
 * GuideAltProduct, built through the injected ProductMapper. A GuideFacet answer becomes an
 * ApiFacet to send to the API. Question types and sort orders are translated through fixed tables
 * that pair each API enum with the model enum of the same name.
 */
package ru.belmevo.catalog.data.mappers

import app.api.model3.ApiCharacteristicValue
import app.api.model3.ApiFacet
import app.api.model3.ApiProductWithDetails
import app.api.model3.ApiRangeValue
import app.catalog.GuideAltProduct
import app.catalog.GuideFacet
import bimap.biMapOf
import mapping.pairMapOf
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.remote.model.ApiGuideQuestion
import ru.belmevo.catalog.data.remote.model.ApiGuideSort

class GuideMapper(
    val productMapper: ProductMapper,
    val productMetaMapper: ProductMetaMapper
) {
    /**
     * Returns null when either the wrapper or its product is missing. Characteristics come from
     * details and become an empty list when details or its list is absent.
     */
    suspend fun fromApiToModel(model: ApiProductWithDetails?): GuideAltProduct? {
        val apiModel = model?.product ?: return null
        var product = productMapper.mapProductWithSkus(apiModel)
        // Products with the new cart button go without their analytic context
        if (product.shouldUseNewCartButton) {
            product = product.copy(analytic = Product.Analytic())
        }
        val productCharacteristics = model.details?.altProductCharacteristicList.orEmpty().map { apiCharacteristic ->
            productMapper.mapAltProductCharacteristic(apiCharacteristic)
        }
        return GuideAltProduct(
            product = product,
            characteristics = productCharacteristics
        )
    }

    /**
     * Pairs each API question type with the same-named model type, and covers only ONE, SEVERAL
     * and RANGE.
     */
    val questionTypeMap = pairMapOf(
        ApiGuideQuestion.Type.ONE to ru.belmevo.catalog.data.model.GuideQuestion.Type.ONE,
        ApiGuideQuestion.Type.SEVERAL to ru.belmevo.catalog.data.model.GuideQuestion.Type.SEVERAL,
        ApiGuideQuestion.Type.RANGE to ru.belmevo.catalog.data.model.GuideQuestion.Type.RANGE
    )

    companion object {
        // JvmStatic lets Java callers use toApiAnswer directly on GuideMapper. A null range or
        // characteristic value on the GuideFacet stays null in the ApiFacet.
        @JvmStatic
        fun toApiAnswer(model: GuideFacet): ApiFacet {
            return ApiFacet(
                facetId = model.facetId,
                rangeValue = model.rangeValue?.let {
                    ApiRangeValue(
                        from = it.from,
                        to = it.to
                    )
                },
                characteristicValue = model.characteristicValue?.let {
                    ApiCharacteristicValue(
                        values = it.values
                    )
                }
            )
        }
    }

    /**
     * Links the three API sort orders with their same-named model counterparts.
     */
    val sortMap = biMapOf(
        ApiGuideSort.BY_POPULARITY to ru.belmevo.catalog.data.model.GuideSort.BY_POPULARITY,
        ApiGuideSort.BY_PRICE_DESC to ru.belmevo.catalog.data.model.GuideSort.BY_PRICE_DESC,
        ApiGuideSort.BY_PRICE_ASC to ru.belmevo.catalog.data.model.GuideSort.BY_PRICE_ASC
    )
}

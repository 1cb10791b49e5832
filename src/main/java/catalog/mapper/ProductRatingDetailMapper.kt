/*
 * Maps one API rating criterion to the app model. A null input still yields a detail, with
 * fallback id, name, value and maxValue, and the labels copied as they are.
 */
package catalog.mapper

import app.api.model3.ApiProductRatingDetail
import extensions.orEmpty
import extensions.orZero
import ru.belmevo.catalog.data.model.ProductRatingDetail

class ProductRatingDetailMapper {

    fun toRatingDetail(detail: ApiProductRatingDetail?): ProductRatingDetail {
        return ProductRatingDetail(
            id = detail?.id.orEmpty(),
            name = detail?.name.orEmpty(),
            value = detail?.value.orZero(),
            maxValue = detail?.maxValue.orZero(),
            minLabel = detail?.minLabel,
            maxLabel = detail?.maxLabel
        )
    }
}

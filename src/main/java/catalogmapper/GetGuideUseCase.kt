package catalogmapper

import app.api.model3.ApiCompareProduct
import app.catalog.CompareProduct

/**
 * Maps an entry of the comparison list from the API: a missing product id becomes an empty
 * string, the date stays as sent.
 */
class GetGuideUseCase {

    fun map(apiCompareProduct: ApiCompareProduct): CompareProduct = CompareProduct(
        productId = apiCompareProduct.productId.orEmpty(),
        dateAdd = apiCompareProduct.dateAdd
    )
}

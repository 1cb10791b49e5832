/*
 * Loads lite product records for a comma-separated id string and publishes the outcome as a
 * Result2 list in productsLiveData. loadProductsByIds splits the string into ids and wraps them in
 * the use case's Params. It then hands the resulting flow to BaseViewModel's launchLoadData along
 * with the LiveData that should receive it.
 */
package app.catalog.recommendations

import androidx.lifecycle.MutableLiveData
import app.factory2.AnalyticHelper
import app.result.Result2
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.domain.GetLiteProductsListByIdsUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class ProductRecommendationsViewModel(
    private val getLiteProductsListByIdsUseCase: GetLiteProductsListByIdsUseCase,
    private val inDestinations: AppScreenArgsHolder,
    private val analyticHelper: AnalyticHelper,
    val analyticViewModel: CatalogAppearAnalytics
) : BaseViewModel() {

    private val productsMutableLiveData = MutableLiveData<Result2<List<Product>>>()
    /**
     * Exposes the same MutableLiveData instance that loadProductsByIds fills.
     */
    val productsLiveData = productsMutableLiveData

    fun loadProductsByIds(productIdsString: String) {
        // Splitting does no trimming or filtering, so "12, 34" gives "12" and " 34", and an empty
        // string gives one empty id.
        val productIds = productIdsString.split(",")
        launchLoadData(
            liveData = productsMutableLiveData,
            domainFlow = getLiteProductsListByIdsUseCase.executeFlow(
                GetLiteProductsListByIdsUseCase.Params(
                    productIds = productIds,
                    false
                ),
                null
            )
        )
    }
}

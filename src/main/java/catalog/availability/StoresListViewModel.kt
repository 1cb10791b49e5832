/*
 * Loads a SKU's store availabilities and exposes them, optionally narrowed to the stores where
 * pickup is available. loadData fills availabilities, and filteredAvailabilities runs every
 * emission through the inStockOnly check. The inStockOnly setter re-emits the loaded list so that
 * the map runs again.
 */
package catalog.availability

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import app.catalog.StoreItemSkuAvailability
import app.di.providers4.StoreFilterHelper as StoresFilterHelper
import app.result.Result2 as Result
import ru.belmevo.catalog.domain.GetSkuAvailabilitiesUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class StoresListViewModel(
    val getSkuAvailabilitiesUseCase: GetSkuAvailabilitiesUseCase,
    val filterHelper: StoresFilterHelper
) : BaseViewModel() {

    val availabilities = MutableLiveData<Result<List<StoreItemSkuAvailability>>>()
    /**
     * A change here reaches filteredAvailabilities only through the setter's re-emit, which
     * happens only after a successful load; before that, the new value applies to the next load.
     */
    var inStockOnly = false
        set(inStockOnly) {
            field = inStockOnly
            // Re-emit the current list so the filter is applied again
            availabilities.value?.valueOrNull()?.also {
                availabilities.value = Result.success(it)
            }
        }

    /**
     * Recomputed only when availabilities emits; setting inStockOnly re-emits the loaded list.
     */
    val filteredAvailabilities: LiveData<Result<List<StoreItemSkuAvailability>>> = availabilities.map { result ->
        if (result is Result.Success) {
            val filteredAvailability = result.value.filter {
                if (inStockOnly) {
                    // Comparing to true means a null pickup flag counts as unavailable.
                    it.pickup.available == true
                } else {
                    true
                }
            }
            Result.success(filteredAvailability)
        } else {
            // Results that are not a success pass through unchanged.
            result
        }
    }

    /** Loads the SKU's availability in the stores into availabilities. */
    fun loadData(skuId: String) {
        launchLoadData(availabilities, getSkuAvailabilitiesUseCase.executeFlow(GetSkuAvailabilitiesUseCase.Params(skuId)))
    }
}

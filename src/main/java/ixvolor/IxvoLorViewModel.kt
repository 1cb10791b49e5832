/*
 * Loads a store by shop number and publishes the load result through LiveData. store is the same
 * instance as storeState, not a copy.
 */
package ixvolor

import androidx.lifecycle.MutableLiveData
import app.result.Result2 as LoadResult
import ru.belmevo.subfeaturebasestores.domain.GetStoreUseCase
import app.models.ShopItem
import store.detail.GeoPointViewModel

class IxvoLorViewModel(
    val getStoreUseCase: GetStoreUseCase
) : GeoPointViewModel() {

    val storeState = MutableLiveData<LoadResult<ShopItem>>()
    val store: MutableLiveData<LoadResult<ShopItem>> = storeState

    /**
     * Each call starts a load for that shop number and writes its results into storeState.
     */
    override fun setSearchQuery(shopNumber: String) {
        val params = GetStoreUseCase.Params(shopNumber)
        launchLoadData(storeState, getStoreUseCase.executeFlow(params, null))
    }
}

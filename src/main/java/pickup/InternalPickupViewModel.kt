/*
 * Loads one store by its shop number through the store use case and publishes each loading result
 * in LiveData that the pickup screen observes.
 */
package pickup

import androidx.lifecycle.MutableLiveData
import app.models.ShopItem
import app.result.Result2
import ru.belmevo.subfeaturebasestores.domain.GetStoreUseCase
import store.detail.GeoPointViewModel

class InternalPickupViewModel(
    val getStoreUseCase: GetStoreUseCase,
    val analyticViewModel: CartAnalyticsState
) : GeoPointViewModel() {
    val storeLiveData = MutableLiveData<Result2<ShopItem>>()

    /**
     * This is the same object as storeLiveData, so both names see identical updates.
     */
    val getStoreLabel: MutableLiveData<Result2<ShopItem>> = storeLiveData

    public override fun setSearchQuery(shopNumber: String) {
        // launchLoadData pushes the flow's Result2 values into storeLiveData.
        launchLoadData(
            storeLiveData,
            getStoreUseCase.executeFlow(GetStoreUseCase.Params(shopNumber),
            null
            )
        )
    }
}

package storedetail

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import app.store.model.StoreDetailFavoriteState
import ru.belmevo.stores.domain.usecase.GetStoreWithFavoriteUseCase
import store.detail.GeoPointViewModel

class StoreDetailViewModel(
    val inDestinations: StoreDetailDestinations,
    private val getStoreUseCase: GetStoreWithFavoriteUseCase
) : GeoPointViewModel() {

    private val mutableStore = MutableLiveData<Result2<StoreDetailFavoriteState>>()
    val store: MutableLiveData<Result2<StoreDetailFavoriteState>> = mutableStore

    /**
     * Each call starts a new load for shopNumber, and whatever launchLoadData emits goes to store,
     * which is the same object as mutableStore.
     */
    override fun setSearchQuery(shopNumber: String) {
        launchLoadData(mutableStore, getStoreUseCase.executeFlow(GetStoreWithFavoriteUseCase.Params(shopNumber), null))
    }
}

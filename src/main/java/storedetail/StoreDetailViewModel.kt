/*
 * Loads a store together with its favourite state by shop number and exposes the result as
 * LiveData. setSearchQuery runs the use case's flow through launchLoadData, which fills
 * mutableStore. The view model also navigates to the favourite stores list.
 */
package storedetail

import androidx.lifecycle.MutableLiveData
import androidx.navigation.ActionOnlyNavDirections
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import app.result.Result2
import app.store.model.StoreDetailFavoriteState
import ru.belmevo.stores.domain.usecase.GetStoreWithFavoriteUseCase
import store.detail.GeoPointViewModel

class StoreDetailViewModel(
    val inDestinations: StoreDetailDestinations,
    private val getStoreUseCase: GetStoreWithFavoriteUseCase
) : GeoPointViewModel() {

    val mutableStore = MutableLiveData<Result2<StoreDetailFavoriteState>>()
    /**
     * store is the same object as mutableStore, so observers of either one see the same values.
     */
    val store: MutableLiveData<Result2<StoreDetailFavoriteState>> = mutableStore

    override fun setSearchQuery(shopNumber: String) {
        launchLoadData(mutableStore, getStoreUseCase.executeFlow(GetStoreWithFavoriteUseCase.Params(shopNumber), null))
    }

    /** The snackbar's "open" after a store is added: the favourite stores. */
    fun openFavoriteStores() =
        navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_storeDetailFragment_to_favoriteStoresFragment)))
}

/*
 * Shows one store's detail screen with a product's availability at that store, built on the shared
 * store-detail base fragment. The store id comes from navigation arguments, and the loaded store
 * arrives through the view model's LiveData, which the base class observes. restoreState inflates
 * the screen-specific layout into a stub and keeps its binding. showStore then fills that binding
 * from the loaded store and the navigation parameters, and finally shows the store marker.
 */
package ru.belmevo.catalog.presentation.product.availability.detail

import screen.tracking.ScreenInfo
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.LiveData
import androidx.navigation.fragment.navArgs
import app.binding4.ShopDetailBinding
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.mappers.StoreMapper as BaseStoreMapper
import app.theme.dialPhone as callPhone
import ru.belmevo.catalog.domain.CatalogRemoteConfigManager
import app.result.Result2 as LoadableResult
import app.models.ShopDetail
import app.models.ShopItem
import ru.belmevo.subfeaturebasestores.presentation.basedetail.BaseStoreDetailFragment
import ixvolor.ValviNixProductStoreDetailFragmentArgs
import ixvolor.IxvoLorViewModel

class ValviNixProductStoreDetailFragment : BaseStoreDetailFragment() {

    @Inject
    lateinit var baseShopMapper: BaseStoreMapper

    @Inject
    lateinit var catalogRemoteConfigManager: CatalogRemoteConfigManager

    private lateinit var stubContentBinding: ShopDetailBinding

    /**
     * The view model is scoped to this fragment's own viewModelStore and built by the injected
     * viewModelFactory, so it lives only as long as this fragment.
     */
    override val viewModel: IxvoLorViewModel by createViewModelLazy(
        IxvoLorViewModel::class,
        { viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    val navArgs: ValviNixProductStoreDetailFragmentArgs by navArgs()

    /**
     * The value is lazy, so storeId is read from navArgs only on first access, when the arguments
     * exist.
     */
    override val screenInfo: ScreenInfo by lazy {
        ScreenInfo(screenName = "Product", deepLink = "exampleshop://store/$storeId")
    }

    override val storeId: String
        get() = navArgs.params.shopNumber
    /**
     * This is null while the view model's result yields no value from valueOrNull.
     */
    override val store: ShopItem?
        get() = viewModel.store.value?.valueOrNull()
    /**
     * The cast exposes the view model's LiveData under the base class's wildcard result type.
     */
    override val storeLiveData: LiveData<LoadableResult<*>>
        get() = viewModel.store as LiveData<LoadableResult<*>>

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // The inflater is cloned with the catalog theme, so every view this fragment inflates
        // picks up that style.
        return super.onGetLayoutInflater(savedInstanceState).cloneInContext(
            ContextThemeWrapper(requireContext(), R.style.SmUiAppTheme_Catalog)
        )
    }

    override fun restoreState(savedInstanceState: Bundle?) {
        super.restoreState(savedInstanceState)
        with(binding.stubContent) {
            // The layout resource must be set before inflate(), because the stub inflates whatever
            // resource is set at that moment.
            layoutResource = R.layout.stub_content_store_detail_sku_availability
            // stubContentBinding is assigned only here, so showStore must not run before
            // restoreState or the lateinit access throws.
            stubContentBinding = ShopDetailBinding.bind(inflate())
        }
    }

    override fun showStore(store: ShopItem) {
        // The cast requires the shop to be a ShopDetail; any other type throws ClassCastException.
        val shopDetail = store.shop as ShopDetail
        with(stubContentBinding) {
            shopHeaderView.bind(shopDetail)
            shopInventoryView.bindInventory(shopDetail.inventory, shopInventoryFormatter)
            metroStationsView.setMetroStations(shopDetail.metroStations)
            shopAddressView.bind(shopDetail.address, shopDetail.geoPoint, ::showRoute)
            footerView.bindStore(shopDetail, this@ValviNixProductStoreDetailFragment::callPhone, baseShopMapper)
            // Availability values come from the navigation parameters, not from the loaded store.
            // The short-visualiser flag is read from remote config on each call.
            availabilityView.setAvailability(
                pickup = navArgs.params.pickup,
                transport = navArgs.params.transport,
                offline = navArgs.params.offline,
                offAvailableCount = navArgs.params.trafficLightsLevelCaption,
                skuImageUrl = navArgs.params.trafficLightsLevelImage,
                useShortVisualiser = catalogRemoteConfigManager.getConfiguration().pickupAvailabilityTimeEnabled
            )
        }
        showStoreMarker(store)
    }
}

/*
 * Holds the cart screen's state and exposes it as LiveData, along with one-shot events the screen
 * consumes. loadData starts the auth check, the stored geo data load and the cart load together,
 * then resets the analytics appear tracking. loadCart can also be called alone to reload the cart,
 * cancelling any load still running. The cart list in cart comes from the load use case, while
 * cartState follows the separate observe use case of the same CartLoader. Recommendation, banner
 * and bonus-info clicks are handed to action objects built with this view model.
 */
package ru.belmevo.ordering.presentation.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.cart.ui.UiCartItemFull
import geo.GeoStorage as GetLocalGeoUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import navigation.InDestinations
import navigation.OutDestinations
import ordering.OrderingFeatureToggle
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.geo.api.data.models.StoredGeoData
import ru.belmevo.ordering.domain.SetCartSwipeHelperShownUseCase
import ru.belmevo.ordering.presentation.cart.analytic.CartAnalyticViewModel
import usecase.EmptyParams
import usecases.GetCartSwipeHelperShownUseCase
import app.payment.AuthorizedUserUseCase as SignInUseCase
import app.cart.ui.UiCartBanner
import app.cart.ui.UiCartFull
import androidx.lifecycle.MediatorLiveData
import ru.belmevo.recommendations.api.data.model.ExternalRecommendationGroup

class CartViewModel(
    private val inDestinations: InDestinations,
    val outDestinations: OutDestinations,
    private val getLocalGeoUseCase: GetLocalGeoUseCase,
    val signInUseCase: SignInUseCase,
    val getCartSwipeHelperShownUseCase: GetCartSwipeHelperShownUseCase,
    val setCartSwipeHelperShownUseCase: SetCartSwipeHelperShownUseCase,
    val cartLoader: CartLoader,
    private val orderingFeatureToggle: OrderingFeatureToggle,
    val cartAnalyticViewModel: CartAnalyticViewModel,
) : BaseViewModel() {

    /**
     * The running cart load, kept so the next loadCart can cancel it; null until the first load.
     */
    private var loadCartJob: Job? = null

    private val geoDataLiveData = MutableLiveData<Result<StoredGeoData>>()
    val geoData: LiveData<Result<StoredGeoData>> = geoDataLiveData

    private val cartLiveData = MutableLiveData<Result<List<UiCartItemFull>>>()
    val cart: LiveData<Result<List<UiCartItemFull>>> = cartLiveData

    val itemSelectEvent = MutableLiveEvent<UiCartItemFull>()
    val itemSelectEventData: LiveData<UiCartItemFull> = itemSelectEvent

    val authStateEvent = MutableLiveEvent<Boolean>()
    val authState: LiveData<Boolean> = authStateEvent

    val swipeHelperShown = MutableLiveData<Boolean>()
    val swipeHelperShownData: LiveData<Boolean> = swipeHelperShown

    /**
     * Built once at construction from the observe use case; asLiveData collects the flow only
     * while the LiveData has active observers.
     */
    val cartFullLiveData = cartLoader.observeUseCase.value
        .buildFlow(EmptyParams)
        .asLiveData()

    /** The cart as the screen shows it. */
    val cartState: LiveData<Result<UiCartFull>> = cartFullLiveData

    /** The city the cart is for: the stored geo data. */
    val localityState: LiveData<StoredGeoData> = MediatorLiveData<StoredGeoData>().apply {
        // Only results that carry a value update the locality, so a result with no value keeps the
        // last known city on screen.
        addSource(geoData) { result -> result.valueOrNull()?.let { value = it } }
    }

    val shareMenuHidden = MutableLiveEvent<Boolean>()
    val footerUpdateEvent = MutableLiveEvent<Unit>()
    val openSelectionEvent = MutableLiveEvent<Unit>()
    val scrollToTopEvent = MutableLiveEvent<Unit>()

    /** Whether the cart screen is on screen, as analytics sees it. */
    val analyticsState = AnalyticsState()

    class AnalyticsState {
        var isScreenVisible = false
    }

    /**
     * Read during construction before the init block overwrites the toggle, so it keeps the value
     * stored before this view model existed; moving it below init would make it equal the new
     * value.
     */
    val previousToggleValue = orderingFeatureToggle.newCartCheckoutEnabled

    var cartSwipeHelperShown = false

    init {
        // Запоминаем прежнее значение и обновляем его актуальным
        orderingFeatureToggle.newCartCheckoutEnabled = orderingFeatureToggle.isNewCheckoutEnabled()
    }

    /**
     * Перезапускает загрузку корзины, отменяя предыдущую.
     */
    fun loadCart() {
        // Without the cancel, an older, slower load could finish last and overwrite newer data in
        // cartLiveData.
        loadCartJob?.cancel()
        loadCartJob = cartLiveData.launchLoadData(
            cartLoader.loadUseCase.value.executeFlow(EmptyParams, null)
        )
    }

    private fun loadAuthState() {
        // Runs in viewModelScope, so the call is cancelled when the view model is cleared.
        viewModelScope.launch {
            signInUseCase.execute(EmptyParams)
        }
    }

    fun loadData() {
        loadAuthState()
        // Fills geoDataLiveData, which localityState follows.
        launchLoadData(geoDataLiveData, getLocalGeoUseCase.observeGeoData())
        loadCart()
        // Forgets reported banners and items, so everything that appears after this reload is
        // reported again.
        cartAnalyticViewModel.clearTrackedAppearItems()
    }

    fun openProduct(productId: String) {
        navigate(outDestinations.toProduct(productId))
    }

    fun openSelection() {
        openSelectionEvent.value = Unit
    }

    fun openGeoSelect() {
        navigate(outDestinations.selectGeo())
    }

    /** Shares the cart: the share menu is hidden until the cart's snapshot is made. */
    fun emitShare() {
        shareMenuHidden.value = true
    }

    /**
     * Each click builds a new action object, so no action state carries over between clicks.
     */
    fun onRecommendationClick(group: ExternalRecommendationGroup) = RecommendationClickAction(this)(group)

    fun onBannerClick(cartBanner: UiCartBanner) = BannerClickAction(this)(cartBanner)

    fun openSingleSwitchInfo(bonusInfoDocumentId: String) = BonusesInfoClickAction(this)(bonusInfoDocumentId)
}

package ru.belmevo.ordering.presentation.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.cart.ui.UiCartItemFull
import geo.GetLocalGeoUseCase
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
import usecases.SignInUseCase

class CartViewModel(
    private val inDestinations: InDestinations,
    private val outDestinations: OutDestinations,
    private val getLocalGeoUseCase: GetLocalGeoUseCase,
    private val signInUseCase: SignInUseCase,
    private val getCartSwipeHelperShownUseCase: GetCartSwipeHelperShownUseCase,
    private val setCartSwipeHelperShownUseCase: SetCartSwipeHelperShownUseCase,
    private val cartLoader: CartLoader,
    private val orderingFeatureToggle: OrderingFeatureToggle,
    private val cartAnalyticViewModel: CartAnalyticViewModel,
) : BaseViewModel() {

    private var loadCartJob: Job? = null

    private val geoDataLiveData = MutableLiveData<Result<StoredGeoData>>()
    val geoData: LiveData<Result<StoredGeoData>> = geoDataLiveData

    private val cartLiveData = MutableLiveData<Result<List<UiCartItemFull>>>()
    val cart: LiveData<Result<List<UiCartItemFull>>> = cartLiveData

    private val itemSelectEvent = MutableLiveEvent<UiCartItemFull>()
    val itemSelectEventData: LiveData<UiCartItemFull> = itemSelectEvent

    private val swipeHelperShownEvent = MutableLiveEvent<Boolean>()
    val swipeHelperShownEventData: LiveData<Boolean> = swipeHelperShownEvent

    private val swipeHelperVisible = MutableLiveData<Boolean>()
    val swipeHelperVisibleData: LiveData<Boolean> = swipeHelperVisible

    /**
     * asLiveData collects the flow only while this LiveData has active observers.
     */
    val authStateLiveData = cartLoader.observeUseCase.value
        .observe(EmptyParams)
        .asLiveData()

    /**
     * Declared above init, so it keeps the toggle value from before init overwrites it. Moved
     * below init, it would equal the refreshed value.
     */
    private val previousToggleValue = orderingFeatureToggle.isNewCheckoutEnabled

    var cartSwipeHelperShown = false

    /**
     * Property initializers and init blocks run in source order, so previousToggleValue is already
     * captured here.
     */
    init {
        // Запоминаем прежнее значение и обновляем его актуальным
        orderingFeatureToggle.isNewCheckoutEnabled = orderingFeatureToggle.isNewCheckoutEnabled()
    }

    /**
     * Перезапускает загрузку корзины, отменяя предыдущую.
     */
    fun loadCart() {
        // Cancelling first stops an older load from posting into cartLiveData after a newer one.
        loadCartJob?.cancel()
        loadCartJob = launchLoadData(
            liveData = cartLiveData,
            flow = cartLoader.loadUseCase.value.execute(EmptyParams, null)
        )
    }

    private fun loadAuthState() {
        viewModelScope.launch {
            // The result is discarded here.
            signInUseCase(EmptyParams)
        }
    }

    fun loadData() {
        loadAuthState()
        launchLoadData(geoDataLiveData, getLocalGeoUseCase.observeGeoData())
        loadCart()
        // Clears analytics appear tracking so that items are reported again after each reload.
        cartAnalyticViewModel.onFilterChange()
    }
}

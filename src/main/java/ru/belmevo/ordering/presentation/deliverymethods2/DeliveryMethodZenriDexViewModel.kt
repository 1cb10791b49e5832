/*
 * Holds the self-pickup points for a cart, which are stores and pick points, along with their
 * filters and the selected point, and exposes them as LiveData. loadSelfPoints fetches the points,
 * rebuilds the filters and stores the UI list in selfPoints. selfPointsState derives the visible
 * list from selfPoints, searchQuery and the filters. Each user action copies a point, writes it
 * back through updateSelfPoints, and mirrors it into pickPointDetail and zenriDexDetailResults
 * when those hold the same point id. Details load lazily through loadStoreDetail or
 * loadPickPointDetail, which report into zenriDexDetail, while setDeliveryZenriDex reports into
 * storeDetail. The stored cartItemIds are only filled by loadSelfPoints.
 */
package ru.belmevo.ordering.presentation.deliverymethods2

import androidx.arch.core.util.Function
import ru.belmevo.ordering.presentation.deliverymethods2.filter.model.UiZenriDexFilterItem
import app.ordering.model2.FiltersData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kz.belmevo.android.app.R
import app.feature.di.ObtainPointDetailMapper
import app.feature.di.PickpointItemMapper
import cartusecase.GetFullCartUseCase
import ru.belmevo.commoncore.data.repository.ResourcesRepository as ResourcesRepositoryAdapter
import app.zenridex.filter.ZenriDexFilterUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import livedata.MutableLiveEvent
import app.di.factories2.CartItemSkeletonMapper
import app.result.Result2 as Result
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import ru.belmevo.ordering.domain.cart2.CartItemsByPickPointUseCase
import ru.belmevo.ordering.domain.cart2.GetSelfPointsUseCase
import ru.belmevo.ordering.domain.cart2.SelectJalraLin2UseCase
import ru.belmevo.ordering.domain.cart2.SelectInternalPickup2UseCase
import ru.belmevo.ordering.presentation.ordering2.mappers.UiProductsDetailMapper
import app.ordering.zenridex.ZenriDexKey
import app.ordering.model2.UiPotentialOrder
import app.ordering.model2.UiZenriDex
import app.ordering.model2.UiZenriDex.PointItem.PickPointItem
import app.ordering.model2.UiZenriDex.PointItem.StoreItem
import ru.belmevo.subfeaturebasestores.domain.GetStoreUseCase as StoreDetailUseCase
import phone.mapping.PhoneFormatter
import delivery.ui.UiSelfOptionItem
import usecase.EmptyParams

// Keeps only the filter items that come from the availability source.
private object AvailabilityFilter : Function<FiltersData, List<UiZenriDexFilterItem>> {

    /**
     * Throws on a null input, and keeps the items in their original order.
     */
    override fun apply(input: FiltersData?): List<UiZenriDexFilterItem> {
        return input!!.items.filter {
            it.source == UiZenriDexFilterItem.Source.AVAILABILITY
        }
    }
}

class DeliveryMethodZenriDexViewModel(
    internal val getSelfPointsUseCase: GetSelfPointsUseCase,
    internal val getLastCartFull2UseCase: GetFullCartUseCase,
    private val getExternalAvailabilityDetailUseCase: CartItemsByPickPointUseCase,
    val getFullStoreUseCase: StoreDetailUseCase,
    val selectInternalPickup2UseCase: SelectInternalPickup2UseCase,
    val selectJalraLin2UseCase: SelectJalraLin2UseCase,
    internal val cartItemInternalAvailability2UiMapper: ObtainPointDetailMapper,
    internal val cartItemExternalAvailability2UiMapper: PickpointItemMapper,
    private val orderingProductUiMapper: CartItemSkeletonMapper,
    private val orderingDetailProductsMapper: UiProductsDetailMapper,
    internal val zenriDexFilterItemUiMapper: ResourcesRepositoryAdapter,
    private val zenriDexFilterTransformer: ZenriDexFilterUtils
) : BaseViewModel() {

    /**
     * The selected point as a key of point id and payload. The toggle methods read its current
     * value to decide whether to repost an updated copy.
     */
    private val _pickPointDetail = MutableLiveEvent<ZenriDexKey>()
    val pickPointDetail: MutableLiveEvent<ZenriDexKey>
        get() = _pickPointDetail

    /**
     * The status of the last store or pick point detail load. Each load writes loading and then
     * success or failure here, and no point payload is carried.
     */
    private val _zenriDexDetail = MutableLiveEvent<Result<Unit>>()
    val zenriDexDetail: MutableLiveEvent<Result<Unit>>
        get() = _zenriDexDetail

    /**
     * The full, unfiltered list. Every change goes through updateSelfPoints, which replaces the
     * whole list.
     */
    private val _selfPoints = MutableLiveData<Result<List<UiZenriDex>>>()
    val selfPoints: MutableLiveData<Result<List<UiZenriDex>>>
        get() = _selfPoints
    /**
     * This is recomputed only when selfPoints emits. A change to searchQuery or to the filters
     * alone does not refresh it, so onToggleFilter and updateSearchQuery call updateSelfPoints to
     * force a new emission.
     */
    val selfPointsState: LiveData<Result<List<UiZenriDex>>> = selfPoints.map { result ->
        when (result) {
            is Result.Loading -> Result.loading()
            is Result.Failure -> Result.failure(result.throwable)
            is Result.Success -> Result.success(
                zenriDexFilterTransformer.filterSelfPoints(
                    result.value,
                    searchQuery,
                    _filterItems.value ?: FiltersData.EMPTY
                )
            )
        }
    }

    /**
     * The complete filter set from all sources. It stays unset until loadSelfPoints posts it.
     */
    private val _filterItems = MutableLiveData<FiltersData>()
    val filterItems: MutableLiveData<FiltersData>
        get() = _filterItems
    /**
     * The quick filters: the availability items of the filters. Nothing is emitted until filterItems
     * is first set.
     */
    val filterItemsState: LiveData<List<UiZenriDexFilterItem>> = filterItems.map { filters ->
        AvailabilityFilter.apply(filters)
    }

    /**
     * The status of the last delivery choice sent by setDeliveryZenriDex.
     */
    private val _storeDetail = MutableLiveEvent<Result<Unit>>()
    val storeDetail: MutableLiveEvent<Result<Unit>>
        get() = _storeDetail

    /**
     * The point shown on the detail screen, wrapped with its loading or failure state.
     */
    private val _zenriDexDetailResult = MutableLiveData<Result<UiZenriDex>>()
    val zenriDexDetailResults: MutableLiveData<Result<UiZenriDex>>
        get() = _zenriDexDetailResult

    /**
     * Set by loadSelfPoints. It is read by selectZenriDexDetail and by setDeliveryZenriDex for
     * pick points, so those rely on a load having happened first.
     */
    var cartItemIds: List<CartItemIdWithLines> = emptyList()
        private set
    /**
     * This class only ever sets it to true, once a debounced query has been applied.
     */
    var searchActive = false
    private var searchJob: Job? = null
    /**
     * The applied query. It changes only after the debounce delay, and selfPointsState reads it on
     * each recompute.
     */
    var searchQuery: String = ""

    /**
     * Switches a point between its parts option and its completely option. Clicking an option that
     * is already selected does nothing. For example, clicking the unselected completely option
     * gives partsSelected false, so parts becomes unselected and completely becomes selected. If
     * the point has no obtainPointOption, the copy keeps null.
     */
    fun toggleZenriDexOption(zenriDex: UiZenriDex, item: UiSelfOptionItem) {
        if (item.isSelected) {
            return
        }

        val oldParts = zenriDex.obtainPointOption
        // The comparison uses equality with the clicked item as passed in, including its
        // isSelected flag.
        val partsSelected = (oldParts?.optionParts == item)
        val newParts = oldParts?.copy(
            optionParts = oldParts.optionParts.copy(isSelected = partsSelected),
            optionCompletely = oldParts.optionCompletely.copy(isSelected = !partsSelected)
        )
        val newZenriDex = zenriDex.copy(obtainPointOption = newParts)
        updateSelfPoints { point ->
            if (point.pointId == newZenriDex.pointId) newZenriDex else point
        }

        // The selection and the detail screen may hold older copies of the same point, so each one
        // is replaced only if its id matches.
        _pickPointDetail.value?.zenriDex?.let {
            if (it.pointId == zenriDex.pointId) {
                postSelectedZenriDex(newZenriDex)
            }
        }

        _zenriDexDetailResult.value?.valueOrNull?.let {
            if (it.pointId == zenriDex.pointId) {
                _zenriDexDetailResult.value = Result.success(newZenriDex)
            }
        }
    }

    /**
     * The cartItemIds parameter is used here in place of the stored property. For a pick point
     * without details, the section is toggled first, and details are fetched only if that toggle
     * expanded it. Collapsing, or toggling after details have loaded, only flips the flag. Item
     * types other than pick points and stores are ignored.
     */
    fun toggleProductsExpand(
        zenriDex: UiZenriDex,
        cartItemIds: ArrayList<CartItemIdWithLines>
    ) {
        when (zenriDex.item) {
            is PickPointItem -> {
                if (!zenriDex.detailLoaded) {
                    // On failure the list item is toggled again, which collapses the section that
                    // was just expanded.
                    val resultLocal = toggleZenriDexProductsExpand(zenriDex)
                    // Pick point details are loaded on the first expand
                    if (resultLocal.isProductsExpanded) {
                        loadPickPointDetail(
                            zenriDex = resultLocal,
                            cartItemIds = cartItemIds,
                            onSuccess = {},
                            onError = { failedZenriDex, _ ->
                                toggleZenriDexProductsExpand(failedZenriDex)
                            }
                        )
                    }
                } else {
                    toggleZenriDexProductsExpand(zenriDex)
                }
            }

            is StoreItem -> {
                toggleZenriDexProductsExpand(zenriDex)
            }

            else -> {
                return
            }
        }
    }

    /**
     * Flips the additional info flag and mirrors the change into the selection and the detail
     * screen. For a store without details, every toggle (open or close) starts a store load from
     * the flipped copy. On success, the loaded point is posted as the selected one, and failures
     * only reach zenriDexDetail.
     */
    fun onToggleAdditionalInfoClick(zenriDex: UiZenriDex) {
        val zenriDex2 = zenriDex.copy(
            isAdditionalInfoExpanded = !zenriDex.isAdditionalInfoExpanded
        )
        updateSelfPoints { item ->
            if (item.pointId == zenriDex2.pointId) zenriDex2 else item
        }

        _pickPointDetail.value?.zenriDex?.let {
            if (it.pointId == zenriDex.pointId) {
                postSelectedZenriDex(zenriDex2)
            }
        }

        _zenriDexDetailResult.value?.valueOrNull?.let {
            if (it.pointId == zenriDex.pointId) {
                _zenriDexDetailResult.value = Result.success(zenriDex2)
            }
        }

        val storeZenriDex = zenriDex.item
        if (storeZenriDex is StoreItem && !zenriDex.detailLoaded) {
            loadStoreDetail(
                storeZenriDex,
                zenriDex2,
                onSuccess = { postSelectedZenriDex(it) }
            )
        }
    }

    /**
     * A pick point is posted at once, then posted again with details once the load finishes. The
     * load runs even when details are already loaded. A store is posted as it is, with no load.
     */
    fun setPickPoint(zenriDex: UiZenriDex?, cartItemIds: List<CartItemIdWithLines>) {
        val withPickPoint = zenriDex?.item
        if (zenriDex != null && withPickPoint is PickPointItem) {
            postSelectedZenriDex(zenriDex)
            loadPickPointDetail(
                zenriDex = zenriDex,
                cartItemIds = cartItemIds,
                onSuccess = { postSelectedZenriDex(it) }
            )
        } else if (withPickPoint is StoreItem) {
            postSelectedZenriDex(zenriDex)
        } else if (withPickPoint == null) {
            // A null zenriDex posts a key with null id and payload, which clears the selection. A
            // non-null point with any other item type posts nothing.
            postSelectedZenriDex(null)
        }
    }

    /**
     * Looks the id up in the unfiltered list. An unknown id, or a list that is not a success,
     * returns with no emission. An already loaded point is emitted directly. Otherwise loading is
     * emitted, then success or failure. Item types other than pick points and stores emit nothing.
     */
    fun selectZenriDexDetail(zenriDexId: String) {
        val selectedZenriDex = _selfPoints.value
            ?.valueOrNull
            ?.firstOrNull { it.pointId == zenriDexId }
            ?: return
        val storeZenriDex = selectedZenriDex.item
        if (selectedZenriDex.detailLoaded) {
            _zenriDexDetailResult.value = Result.success(selectedZenriDex)
            return
        }
        if (storeZenriDex is PickPointItem) {
            _zenriDexDetailResult.value = Result.loading()
            loadPickPointDetail(
                zenriDex = selectedZenriDex,
                cartItemIds = cartItemIds,
                onSuccess = { zenriDex ->
                    _zenriDexDetailResult.value = Result.success(zenriDex)
                },
                onError = { _, throwable ->
                    _zenriDexDetailResult.value = Result.failure(throwable)
                }
            )
        } else if (storeZenriDex is StoreItem) {
            _zenriDexDetailResult.value = Result.loading()
            loadStoreDetail(storeZenriDex, selectedZenriDex,
                { detailZenriDex -> _zenriDexDetailResult.value = Result.success(detailZenriDex) },
                { _, throwable -> _zenriDexDetailResult.value = Result.failure(throwable) })
        }
    }

    /**
     * A store sends its availableItems wrapped by listOfNotNull, which gives a one-element list or
     * an empty one. A pick point sends the stored cartItemIds with its availableItems. Any other
     * item type runs an empty block that still ends in success.
     */
    fun setDeliveryZenriDex(zenriDex: UiZenriDex) {
        val selectPickupBlock: suspend () -> Unit = {
            val item = zenriDex.item
            if (item is StoreItem) {
                selectInternalPickup2UseCase.execute(SelectInternalPickup2UseCase.Params(zenriDex.pointId, listOfNotNull(zenriDex.availableItems)))
            } else if (item is PickPointItem) {
                selectJalraLin2UseCase.execute(SelectJalraLin2UseCase.Params(zenriDex.pointId, cartItemIds, zenriDex.availableItems))
            }
        }
        launchLoadDataSimple(_storeDetail, selectPickupBlock)
    }

    /**
     * Runs [block] on the main thread (it updates the points' LiveData), with loading, then success or the failure, in
     * [liveData].
     */
    private fun launchLoadDataSimple(liveData: MutableLiveData<Result<Unit>>, block: suspend () -> Unit) {
        // viewModelScope runs on the main dispatcher, so setting value directly is allowed. Only
        // Exception subclasses are turned into a failure.
        viewModelScope.launch {
            liveData.value = Result.loading()
            liveData.value = try {
                block()
                Result.success(Unit)
            } catch (e: Exception) {
                Result.failure(e)
            }
        }
    }

    /**
     * A null point gives a key whose id and payload are both null.
     */
    internal fun postSelectedZenriDex(zenriDex: UiZenriDex?) {
        _pickPointDetail
            .value = ZenriDexKey(
            pointId = zenriDex?.pointId,
            zenriDex = zenriDex
        )
    }

    /**
     * Flips the flag on the list's own copy, not on the argument, and returns that copy. If no
     * list item matches, the argument is returned unchanged. Calling it twice on the same id
     * restores the flag, which the error path in toggleProductsExpand relies on.
     */
    internal fun toggleZenriDexProductsExpand(zenriDex: UiZenriDex): UiZenriDex {
        var toggledZenriDex = zenriDex
        updateSelfPoints { item ->
            if (item.pointId == zenriDex.pointId) {
                item.copy(isProductsExpanded = !item.isProductsExpanded).also { toggledZenriDex = it }
            } else {
                item
            }
        }
        return toggledZenriDex
    }

    /**
     * Does nothing before the first load has posted filters. Items are matched by id. The empty
     * updateSelfPoints call re-emits the same list so that selfPointsState filters it again.
     */
    fun onToggleFilter(item: UiZenriDexFilterItem) {
        val filters = _filterItems.value ?: return
        _filterItems.value = FiltersData(filters.items.map { if (it.id == item.id) it.copy(isChecked = !it.isChecked) else it })
        updateSelfPoints()
    }

    /**
     * The pending job is cancelled before the comparison, and the comparison is against the
     * applied query. For example, with "a" applied, typing "ab" and then "a" within 300 ms cancels
     * the "ab" job and returns, so "a" stays applied.
     */
    fun updateSearchQuery(query: String) {
        searchJob?.cancel()
        if (searchQuery == query) {
            return
        }
        searchJob = viewModelScope.launch {
            // Debounce typing before filtering
            delay(300L)
            searchQuery = query
            searchActive = true
            updateSelfPoints()
        }
    }

    /**
     * When valueOrNull is null, the list becomes a success holding an empty list. The default
     * identity transform only re-emits the list.
     */
    fun updateSelfPoints(transform: (UiZenriDex) -> UiZenriDex = { it }) {
        val currentSelfPoints = _selfPoints.value?.valueOrNull ?: emptyList()
        _selfPoints.value = Result.success(currentSelfPoints.map(transform))
    }

    /**
     * Fetches the store by storeId and marks the point as loaded. It then replaces the list item
     * with a copy of the argument, so changes made to that list item since the call are
     * overwritten. The failure is rethrown after onError, so that launchLoadDataSimple records it
     * in zenriDexDetail.
     */
    private fun loadStoreDetail(
        storeItem: StoreItem,
        zenriDex: UiZenriDex,
        onSuccess: (UiZenriDex) -> Unit,
        onError: (UiZenriDex, Throwable) -> Unit = { _, _ -> }
    ) {
        // Status goes to zenriDexDetail, while the caller's callbacks handle the UI for the point
        // itself.
        launchLoadDataSimple(_zenriDexDetail) {
            try {
                val store = getFullStoreUseCase.execute(StoreDetailUseCase.Params(storeItem.storeId))
                val updatedZenriDex = zenriDex.copy(
                    item = storeItem.copy(store = store),
                    detailLoaded = true
                )
                updateSelfPoints { item ->
                    if (item.pointId == zenriDex.pointId) updatedZenriDex else item
                }
                onSuccess(updatedZenriDex)
            } catch (e: Throwable) {
                onError(zenriDex, e)
                throw e
            }
        }
    }

    /**
     * Fetches the pick point's available and unavailable item ids for the given cart ids, then the
     * full cart. It resolves the ids to cart items and rebuilds the product lists, the product
     * details and each potential order. The list item is replaced with a copy of the argument. The
     * failure is rethrown after onError, just as in loadStoreDetail.
     */
    private fun loadPickPointDetail(
        zenriDex: UiZenriDex,
        cartItemIds: List<CartItemIdWithLines>,
        onSuccess: (UiZenriDex) -> Unit,
        onError: (UiZenriDex, Throwable) -> Unit = { _, _ -> }
    ) {
        launchLoadDataSimple(_zenriDexDetail) {
            try {
                val pickPointId = zenriDex.pointId

                val detailInfo = getExternalAvailabilityDetailUseCase.execute(CartItemsByPickPointUseCase.Params(
                    pickPointId = pickPointId,
                    cartItemIds = cartItemIds
                ))

                val currentCart = getLastCartFull2UseCase.execute(EmptyParams)

                // Ids are resolved against the cart's availableItems, and ids not found there are
                // dropped. For example, ids [a, b, c] with a cart holding a and c give [a, c], in
                // the order of the ids.
                val availableCartItems = detailInfo
                    .availableItems
                    .mapNotNull { itemId ->
                        currentCart
                            .availableItems
                            .find { cartItemFull ->
                                return@find cartItemFull.cartItemId == itemId
                            }
                    }
                val availableSkeletons = availableCartItems
                    .map { cartItemFull ->
                        return@map orderingProductUiMapper.toUiItem(cartItemFull)
                    }

                // Unavailable ids are resolved against the same availableItems list of the cart.
                val unavailableCartItems = detailInfo
                    .unavailableItems
                    .mapNotNull { itemId ->
                        currentCart
                            .availableItems
                            .find { cartItemFull ->
                                return@find cartItemFull.cartItemId == itemId
                            }
                    }
                val unavailableSkeletons = unavailableCartItems
                    .map { cartItemFull ->
                        return@map orderingProductUiMapper.toUiItem(cartItemFull)
                    }

                // Product titles are kept from the existing details, and only the items change.
                val updatedZenriDex =
                    zenriDex.copy(
                        availableItems = detailInfo.availableItems,
                        availableProducts = availableSkeletons,
                        availableProductsDetail = orderingDetailProductsMapper.createProductsDetail(
                            productsTitle = zenriDex.availableProductsDetail.productsTitle,
                            items = ArrayList(availableCartItems)
                        ),
                        unavailableProducts = unavailableSkeletons,
                        unavailableProductsDetail = orderingDetailProductsMapper.createProductsDetail(
                            productsTitle = zenriDex.unavailableProductsDetail.productsTitle,
                            items = ArrayList(unavailableCartItems)
                        ),
                        detailLoaded = true,
                        potentialOrdersCompletely = zenriDex
                            .potentialOrdersCompletely
                            .map { order ->
                                UiPotentialOrder(
                                    productsSection = order.productsSection.copy(
                                        products = availableSkeletons
                                    ),
                                    productsDetail = orderingDetailProductsMapper
                                        .createProductsDetail(
                                            productsTitle = order
                                                .productsDetail
                                                .productsTitle,
                                            items = ArrayList(availableCartItems)
                                        ),
                                    services = order.services
                                )
                            }
                    )
                updateSelfPoints { item ->
                    if (item.pointId == zenriDex.pointId) {
                        return@updateSelfPoints updatedZenriDex
                    } else {
                        return@updateSelfPoints item
                    }
                }
                onSuccess(updatedZenriDex)
            } catch (e: Throwable) {
                onError(zenriDex, e)
                throw e
            }
        }
    }

    /**
     * Loads the points for the given cart ids and then maps them. Stores come first in the
     * resulting list, followed by pick points.
     */
    fun loadSelfPoints(
        cartItemIds: ArrayList<CartItemIdWithLines>,
        uiContextThemeWrapper: PhoneFormatter
    ) {
        // Kept for selectZenriDexDetail, which gets no cart ids of its own.
        this.cartItemIds = cartItemIds
        _selfPoints.launchLoadData(
            block = {
                getSelfPointsUseCase.execute(GetSelfPointsUseCase.Params(cartItemIds))
            },
            mapToUi = { selfPoints ->
                val cart = getLastCartFull2UseCase.execute(EmptyParams)
                val filterResources = zenriDexFilterItemUiMapper
                // The filters are rebuilt and emitted on every load: three fixed ones, then one per distinct pick point
                // type, then one per distinct provided service (the quick filters are the availability ones).
                _filterItems.postValue(
                    FiltersData(
                        listOf(
                            UiZenriDexFilterItem("availability_today", null,
                                filterResources.getString(R.string.ordering2_self_point_filter_availability_today), false,
                                UiZenriDexFilterItem.Source.AVAILABILITY),
                            UiZenriDexFilterItem("availability_all", null,
                                filterResources.getString(R.string.ordering2_self_point_filter_availability_all), false,
                                UiZenriDexFilterItem.Source.AVAILABILITY),
                            UiZenriDexFilterItem("type_store", UiZenriDexFilterItem.Icon.Res(),
                                filterResources.getString(R.string.ordering2_self_point_filter_type_store), false,
                                UiZenriDexFilterItem.Source.TYPE),
                        ) + selfPoints.pickPoints.map { it.pickpoint.type }.distinct().map {
                            // The id is built from the type's id, so a type with id 5 gives
                            // "type_5". Duplicates are removed by equality of the type objects.
                            UiZenriDexFilterItem("type_%s".format(it.id), UiZenriDexFilterItem.Icon.Url(it.image), it.name, false,
                                UiZenriDexFilterItem.Source.TYPE)
                        } + selfPoints.pickPoints.flatMap { it.pickpoint.providedServices }.distinct().map {
                            UiZenriDexFilterItem("service_%s".format(it.id), null, it.name, false, UiZenriDexFilterItem.Source.SERVICE)
                        }
                    )
                )
                cartItemInternalAvailability2UiMapper.map(
                    selfPoints.stores,
                    cartItemIds,
                    uiContextThemeWrapper,
                    cart
                ) + cartItemExternalAvailability2UiMapper.map(
                    selfPoints.pickPoints,
                    cartItemIds,
                    uiContextThemeWrapper
                )
            }
        )
    }
}

/*
 * Handles favorite, comparison and cart actions on a product for the UI, turning each one into
 * ProductState effects and one-shot LiveEvent signals. onFavoriteClick picks a favourite list from
 * the product flags and SKU availability. It then either defers the click, removes an existing
 * entry, asks for SKU selection, or adds the product. Cart, favorite add and favorite remove go
 * through launchProductOperation, which collects processProductOperation in viewModelScope: first
 * an in-progress state, then a refreshed state or a Failure carrying the original state.
 * pendingAction keeps one deferred favorite click, which resumePendingAction replays once and then
 * clears.
 */
package ru.belmevo.catalog.presentation.productoperations

import androidx.core.net.toUri
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDeepLinkRequest
import analytics.items.AppearItemModel
import app.domain.usecases.IsAuthorizedUseCase
import app.catalog.availability.isSkuAvailable
import app.catalog.availability.isSkuInStock
import app.catalog.ProductWithSku
import app.catalog.ProductSkuUtils.findSkuSizeName
import app.catalog.ProductSkuUtils.isAvailableInAllSkus
import analytics.hooks.AnalyticsHook
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kz.belmevo.android.app.R
import livedata.MutableLiveEvent
import app.mapper.ProductMapper2
import catalog.productstate.CartStorage
import catalog.productstate.ProductStateFactory
import app.result.Result2 as ResultEvent
import ru.belmevo.catalog.data.memory.ComparisonListStorage
import ru.belmevo.catalog.data.memory.FavoriteProductsStorage
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.domain.AddFavoriteProductUseCase
import ru.belmevo.catalog.domain.AddProductToComparisonUseCase
import ru.belmevo.catalog.domain.AddProductsToCartUseCase
import ru.belmevo.catalog.domain.RefreshProductsStatesUseCase
import ru.belmevo.catalog.domain.RemoveFavoriteProductUseCase
import ru.belmevo.catalog.domain.RemoveSingleProductFromComparisonUseCase
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import app.subscriptions2.SubscriptionChecker
import usecase.EmptyParams

/**
 * ViewModel операций с товаром (избранное, сравнение, корзина) на основе ProductState.
 */
class ProductOperationsViewModel(
    private val useCases: ProductOperationsUseCases,
    val inDestinations: ProductZenbeTecScreens,
    private val outDestinations: ProductOperationsScreens,
    private val productStatesHelper: ProductStateFactory,
    private val getAuthorizationStatusUseCase: IsAuthorizedUseCase,
    private val isPushSubscriptionActiveUseCase: SubscriptionChecker,
    val refreshProductsStatesUseCase: RefreshProductsStatesUseCase,
    private val pgAnalyticMapper: ProductMapper2,
    val productCheckSubscriptionResult: AnalyticsHook,
    val favoriteProductsStorage: FavoriteProductsStorage,
    comparisonListStorage: ComparisonListStorage,
    cartStorage: CartStorage
) : BaseViewModel() {

    /**
     * Holds at most one deferred favorite click. It is set when the user is not authorized or a
     * subscription check must be shown, and each new deferral overwrites the previous one.
     * resumePendingAction clears it, so a second resume call does nothing.
     */
    private var pendingAction: ProductAction? = null

    /**
     * Receives the ProductEffect values of every operation this class launches itself.
     * launchProductOperation can also publish to another collector passed by the caller.
     */
    private val _operationStates = MutableLiveEvent<ProductEffect>()
    val operationStates: MutableLiveEvent<ProductEffect> = _operationStates

    private val _favoriteAdded = MutableLiveEvent<Unit>()
    val favoriteAdded: MutableLiveEvent<Unit> = _favoriteAdded

    private val _favoriteSoonAdded = MutableLiveEvent<Unit>()
    val favoriteSoonAdded: MutableLiveEvent<Unit> = _favoriteSoonAdded

    private val _favoriteSoonRemoved = MutableLiveEvent<Unit>()
    val favoriteSoonRemoved: MutableLiveEvent<Unit> = _favoriteSoonRemoved

    /**
     * Fired instead of removal when the clicked favorite is already in its list and the product is
     * on sale soon or on sale/waiting. It carries the full action so the receiver can continue
     * with it.
     */
    private val _skuSelectionRequested = MutableLiveEvent<ProductAction.OnFavoriteClick>()
    val skuSelectionRequested: MutableLiveEvent<ProductAction.OnFavoriteClick> = _skuSelectionRequested

    private val _comparisonAdded = MutableLiveEvent<Unit>()
    val comparisonAdded: MutableLiveEvent<Unit> = _comparisonAdded

    private val _cartAdded = MutableLiveEvent<Unit>()
    val cartAdded: MutableLiveEvent<Unit> = _cartAdded

    /**
     * Emitted only when a favorite click is deferred for an unauthorized user, and carries the
     * list the product would have gone into.
     */
    private val _favouriteListType = MutableLiveEvent<FavouriteListType>()
    val favouriteListType: MutableLiveEvent<FavouriteListType> = _favouriteListType

    private val _messages = MutableLiveEvent<ResultEvent<Unit>>()
    val messages: MutableLiveEvent<ResultEvent<Unit>> = _messages

    /**
     * Генерируем единый LiveData для отслеживания состояния товара из избранного,
     * сравнения и корзины.
     */
    val changeStoragesLiveData = combine(
        favoriteProductsStorage.eventFlow,
        comparisonListStorage.eventFlow,
        cartStorage.cartItemsFlow
    ) { favoriteProductSkuId, comparedProduct, cartItems ->
        val listOfProductSkuIds = listOfNotNull(favoriteProductSkuId, comparedProduct, *cartItems.toTypedArray())
        // Both the favorite and the comparison events are kept.
        // Nulls are dropped and every cart item is added, so an empty cart
        // with no events yields an empty list. combine emits only after each of the three flows
        // has emitted at least once.
        listOfProductSkuIds.map(productStatesHelper::createProductState)
    }.asLiveData()

    /**
     * Возвращает true, если для данного списка нужно показать экран проверки подписки.
     */
    private suspend fun needShowCheckSubscription(
        type: FavouriteListType?,
        showCheckSubscription: Boolean
    ): Boolean {
        // Only the two subscription lists can need the check, and only if the caller has not
        // already shown it and push subscription is inactive. For example, WAITING_LIST with false
        // and inactive push gives true, while WISHLIST always gives false. The subscription use
        // case is still executed on every call.
        val isSubscriptionList = type == FavouriteListType.ON_SALE_SOON || type == FavouriteListType.WAITING_LIST
        val isPushSubscriptionActive = isPushSubscriptionActiveUseCase.execute(EmptyParams)
        return isSubscriptionList && !showCheckSubscription && !isPushSubscriptionActive
    }


    /**
     * Selects which progress flag operationState toggles. The three favorite values map one-to-one
     * onto FavouriteListType in removeProductFromFavorite and onFavoriteClick.
     */
    enum class ProductTypeOperation {
        FAVORITE_WISHLIST, FAVORITE_ON_SALE_SOON, FAVORITE_WAITING_LIST, COMPARISON, CART
    }

    /**
     * Запускает операцию над товаром и публикует состояния товара в переданный LiveData.
     */
    fun launchProductOperation(
        collector: MutableLiveEvent<ProductEffect>,
        productState: ProductState,
        operation: ProductTypeOperation,
        operationBlock: suspend () -> Unit
    ) {
        // Each call starts its own coroutine, so two operations running at once can interleave
        // their emissions in the same collector. Collection stops when viewModelScope is
        // cancelled.
        viewModelScope.launch {
            processProductOperation(productState, operation, operationBlock).collect {
                collector.value = it
            }
        }
    }

    /**
     * Возвращает flow операции над товаром: сначала состояние с индикацией выполнения,
     * затем обновленное состояние либо ошибку с исходным состоянием.
     */
    private fun processProductOperation(
        productState: ProductState,
        operation: ProductTypeOperation,
        operationBlock: suspend () -> Unit
    ): Flow<ProductEffect> {
        return flow {
            // The catch wraps the whole sequence, including the refresh and both emits. Any
            // failure therefore reports the original productState with the flag turned off, not
            // the in-progress copy.
            try {
                // Отображаем как загружаемый.
                val passOperationState = operationState(productState, operation, true)
                emit(ProductEffect.Emit(passOperationState))

                // Runs inside the flow's coroutine, so events set in the block, such as cartAdded,
                // fire before the refreshed state is emitted.
                operationBlock()

                // Запрашиваем актуальное состояние товара и снимаем индикацию выполнения.
                val refreshedProductState = productStatesHelper.refreshProductState(passOperationState)
                val afterOperationState = operationState(refreshedProductState, operation, false)
                emit(ProductEffect.Emit(afterOperationState))
            } catch (exception: Throwable) {
                // При ошибке возвращаем исходное состояние без индикации выполнения.
                val failOperationState = operationState(productState, operation, false)
                emit(ProductEffect.Failure(failOperationState, exception))
            }
        }
    }

    /**
     * Возвращает состояние товара с признаком выполнения операции.
     */
    private fun operationState(
        productState: ProductState,
        operation: ProductTypeOperation,
        isOperationInProgress: Boolean
    ): ProductState {
        // Only the flag for the given operation changes and all other state is copied. For
        // COMPARISON a new ComparisonState is built positionally, with the progress flag first and
        // the existing inComparisonList value kept second.
        return when (operation) {
            ProductTypeOperation.FAVORITE_WISHLIST -> {
                val inWishlistProgressFavoriteState = productState.favouriteState.copy(
                    inWishlistProgress = isOperationInProgress
                )
                productState.copy(favouriteState = inWishlistProgressFavoriteState)
            }
            ProductTypeOperation.FAVORITE_ON_SALE_SOON -> {
                val inOnSaleSoonProgressFavoriteState = productState.favouriteState.copy(
                    inOnSaleSoonProgress = isOperationInProgress
                )
                productState.copy(favouriteState = inOnSaleSoonProgressFavoriteState)
            }
            ProductTypeOperation.FAVORITE_WAITING_LIST -> {
                val inWaitingListProgressFavoriteState = productState.favouriteState.copy(
                    inWaitingListProgress = isOperationInProgress
                )
                productState.copy(favouriteState = inWaitingListProgressFavoriteState)
            }
            ProductTypeOperation.COMPARISON -> {
                val inProgressComparisonState = ComparisonState(
                    isOperationInProgress,
                    productState.comparisonState.inComparisonList
                )
                productState.copy(comparisonState = inProgressComparisonState)
            }
            ProductTypeOperation.CART -> {
                val inProgressCartState = productState.cartState.copy(inProgress = isOperationInProgress)
                productState.copy(cartState = inProgressCartState)
            }
        }
    }

    fun navigateToSignIn() = navigate(outDestinations.signInScreen())

    /**
     * Builds the deep link from a string resource read through inDestinations.context and passes
     * no action, MIME type or navigation options.
     */
    fun openComparison() {
        navigate(
            NavigationCommand.DeepLink(
                NavDeepLinkRequest(
                    inDestinations.context.run {
                        getString(R.string.deep_link_to_comparison).toUri()
                    },
                    null,
                    null
                ),
                null
            )
        )
    }

    /**
     * Same deep-link construction as openComparison, using the favorites resource.
     */
    fun openFavorites() {
        navigate(
            NavigationCommand.DeepLink(
                NavDeepLinkRequest(
                    inDestinations.context.run {
                        getString(R.string.deep_link_to_favorite_products).toUri()
                    },
                    null,
                    null
                ),
                null
            )
        )
    }

    /**
     * Replays the stored click with its SKU id, availability and state. The stored list type is
     * not passed, so onFavoriteClick works it out again. A null showCheckSubscription becomes
     * false, which lets the subscription check run again.
     */
    fun resumePendingAction(showCheckSubscription: Boolean?) {
        pendingAction?.let {
            // Cleared before the replay, so if the replay defers again, its new action is kept.
            pendingAction = null
            when (it) {
                is ProductAction.OnFavoriteClick -> {
                    with(it) {
                        onFavoriteClick(selectedSku, product, productAvailability, productState, showCheckSubscription ?: false)
                    }
                }
            }
        }
    }

    fun removeProductFromFavorite(
        skuId: String?,
        favoriteListType: FavouriteListType,
        product: Product,
        productState: ProductState
    ) {
        // Chooses the operation that matches the list, so only that list's progress flag is shown
        // during removal.
        val productTypeOperation = when (favoriteListType) {
            FavouriteListType.WISHLIST -> ProductTypeOperation.FAVORITE_WISHLIST
            FavouriteListType.ON_SALE_SOON -> ProductTypeOperation.FAVORITE_ON_SALE_SOON
            FavouriteListType.WAITING_LIST -> ProductTypeOperation.FAVORITE_WAITING_LIST
        }
        launchProductOperation(_operationStates, productState, productTypeOperation) {
            // Analytics uses the size name found for skuId, which may be null when no SKU is
            // known.
            useCases.removeFavoriteUseCase.execute(
                RemoveFavoriteProductUseCase.Params(
                    productState.productId,
                    favoriteListType,
                    true,
                    RemoveFavoriteProductUseCase.AnalyticParams(
                        product.price.oldPrice,
                        product.price.price,
                        product.personalPrice,
                        product.name,
                        pgAnalyticMapper.calculateAvailabilityRatio(product),
                        product.code,
                        findSkuSizeName(skuId, product)
                    )
                )
            )

            // Only the subscription lists fire favoriteSoonRemoved. Removal from the wishlist
            // emits no event besides the state effects.
            if (favoriteListType == FavouriteListType.ON_SALE_SOON || favoriteListType == FavouriteListType.WAITING_LIST)
                _favoriteSoonRemoved.value = Unit
        }
    }

    /**
     * Добавляет продукт в корзину.
     */
    fun addProductToCart(
        product: Product,
        sku: ProductSku,
        productState: ProductState
    ) {
        // cartAdded fires only if the use case returns normally. If it throws, a Failure effect is
        // published and no cart event fires.
        launchProductOperation(_operationStates, productState, ProductTypeOperation.CART) {
            useCases.addToCartUseCase.execute(
                AddProductsToCartUseCase.Params(listOf(ProductWithSku(product, sku)), true)
            )
            _cartAdded.value = Unit
        }
    }

    /**
     * Добавляет продукт в сравнение.
     */
    suspend fun addProductToComparison(product: Product) {
        // Not wrapped in launchProductOperation, so no progress state is shown and any exception
        // goes to the caller. comparisonAdded fires only after success.
        useCases.addToComparisonUseCase.execute(AddProductToComparisonUseCase.Params(product))
        _comparisonAdded.value = Unit
    }

    /**
     * Returns whatever the use case returns and emits no event or progress state.
     */
    suspend fun removeProductFromComparison(product: Product) =
        useCases
            .removeFromComparisonUseCase
            .execute(
                RemoveSingleProductFromComparisonUseCase.Params(
                    product.id,
                    AppearItemModel.AppearItemModelProduct(product)
                )
            )

    private suspend fun isSelectedSkuOnlineAvailable(
        selectedSkuId: String?,
        product: Product,
        productAvailability: ProductAvailability?
    ): Boolean {
        // Runs on the default dispatcher. The result is true only for a SKU from product.skus that
        // is in stock for this availability and is not a replenishment. A null or unmatched id
        // finds no SKU and gives false.
        return withContext(dispatcherProvider.default) {
            val sku = product.skus.firstOrNull { it.id == selectedSkuId }
            sku != null && sku.isSkuInStock(productAvailability) && !sku.isReplenishment
        }
    }

    /**
     * Определяет, относится ли к листу ожидания текущий выбранный SKU.
     */
    private suspend fun isSkuAppliedForWaitingList(
        skuId: String?,
        productState: ProductState,
        product: Product,
        productAvailability: ProductAvailability?
    ): Boolean {
        return withContext(dispatcherProvider.default) {
            // With an id, only an exact match with the SKU held in the waiting list counts.
            // Without an id, being in the waiting list already or passing isAvailableInAllSkus
            // counts.
            val selectedSkuIsApplicableForWaitingList = if (skuId != null) {
                productState.favouriteState.skuIdInWaitingList == skuId
            } else {
                productState.isInList(FavouriteListType.WAITING_LIST) ||
                    isAvailableInAllSkus(product, productAvailability)
            }

            // Otherwise the SKU itself decides. For example, an id not in the waiting list whose
            // SKU is a replenishment still gives true, while an unmatched id gives false.
            selectedSkuIsApplicableForWaitingList ||
                product.skus.firstOrNull { it.id == skuId }
                    ?.let { sku -> sku.isSkuAvailable(productAvailability) || sku.isReplenishment } == true
        }
    }

    fun onFavoriteClick(
        selectedSkuId: String?,
        product: Product,
        productAvailability: ProductAvailability?,
        productState: ProductState,
        showCheckSubscription: Boolean
    ): Job = viewModelScope.launch {
        // Order decides the list. An archived product that is also on sale soon goes to WISHLIST,
        // and an in-stock selected SKU goes to WISHLIST before the waiting-list check runs.
        val favoriteListType = when {
            product.isArchived -> FavouriteListType.WISHLIST
            product.onSaleSoon -> FavouriteListType.ON_SALE_SOON
            isSelectedSkuOnlineAvailable(selectedSkuId, product, productAvailability) -> FavouriteListType.WISHLIST
            isSkuAppliedForWaitingList(selectedSkuId, productState, product, productAvailability) -> FavouriteListType.WAITING_LIST
            else -> FavouriteListType.WISHLIST
        }

        // An unauthorized user gets no operation. The action is stored for a later
        // resumePendingAction and only the list type is published, with no navigation here.
        if (!getAuthorizationStatusUseCase.execute(EmptyParams)) {
            pendingAction = ProductAction.OnFavoriteClick(
                product, productState, selectedSkuId, productAvailability, favoriteListType
            )

            _favouriteListType.value = favoriteListType
            return@launch
        }

        // Without a chosen SKU, this falls back to the id the storage returns for this list and
        // product. That lets a repeated click match an existing entry.
        val selectedOrUniqueSkuId = selectedSkuId ?: favoriteProductsStorage.getFavoriteIdOrEmpty(favoriteListType, product.id)

        // Removal happens only when the product is in that list under the same SKU id. A different
        // SKU falls through to the add path.
        val needsDeletion = productState.isInList(favoriteListType) &&
            productState.favouriteState.getSkuIdForList(favoriteListType) == selectedOrUniqueSkuId
        if (needsDeletion) {
            // For subscription-related states, SKU selection is requested rather than removing the
            // entry directly.
            if (product.onSaleSoon || productState.isOnSaleOrWaiting())
                _skuSelectionRequested.value = ProductAction.OnFavoriteClick(
                    product,
                    productState,
                    selectedOrUniqueSkuId,
                    productAvailability,
                    favoriteListType
                )
            else
                removeProductFromFavorite(selectedOrUniqueSkuId, favoriteListType, product, productState)

            return@launch
        }

        // A blank id counts as not selected, so an empty string behaves like null here. From this
        // point on the original selectedSkuId is used, not the fallback.
        val skuWasSelected = !selectedSkuId.isNullOrBlank()
        val singleProduct = product.skus.size == 1

        // A product with several SKUs and no selection opens a selector screen instead of adding.
        // hasAssociatedAttributes decides which of the two screens opens.
        if (!singleProduct && !skuWasSelected) {
            ProductZenbeTecFragment.Params(
                ProductZenbeTecFragment.Params.ActionType.ADD_TO_FAVORITE,
                product,
                productState,
                productAvailability
            )
                .apply {
                    if (product.hasAssociatedAttributes)
                        navigate(inDestinations.productTormeLorScreen(this))
                    else
                        navigate(inDestinations.productZenbeTecScreen(this))
                }

            return@launch
        }

        if (needShowCheckSubscription(favoriteListType, showCheckSubscription)) {
            // Stores the original, possibly null, selectedSkuId, so a replay goes through SKU
            // resolution again.
            pendingAction = ProductAction.OnFavoriteClick(
                product, productState, selectedSkuId, productAvailability, favoriteListType
            )

            navigate(outDestinations.checkSubscriptionScreen())
        } else {
            // This point is reached only with a selected SKU or with a product that has exactly
            // one SKU, so the first SKU is the only candidate. The id becomes empty only if
            // getOrNull finds no SKU.
            val skuId = when {
                skuWasSelected -> selectedSkuId
                else -> product.skus.getOrNull(0)?.id
            } ?: ""

            val productTypeOperation = when (favoriteListType) {
                FavouriteListType.WISHLIST -> ProductTypeOperation.FAVORITE_WISHLIST
                FavouriteListType.ON_SALE_SOON -> ProductTypeOperation.FAVORITE_ON_SALE_SOON
                FavouriteListType.WAITING_LIST -> ProductTypeOperation.FAVORITE_WAITING_LIST
            }
            launchProductOperation(_operationStates, productState, productTypeOperation) {
                useCases.addFavoriteUseCase.execute(
                    AddFavoriteProductUseCase.Params(
                        product.id,
                        product,
                        skuId,
                        favoriteListType
                    )
                )

                // Subscription lists fire favoriteSoonAdded and the wishlist fires favoriteAdded,
                // each only after the use case succeeds.
                if (favoriteListType == FavouriteListType.ON_SALE_SOON || favoriteListType == FavouriteListType.WAITING_LIST)
                    _favoriteSoonAdded.value = Unit
                else
                    _favoriteAdded.value = Unit
            }
        }
    }
}

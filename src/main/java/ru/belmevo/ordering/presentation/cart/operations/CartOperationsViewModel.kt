/*
 * Turns cart row actions (favourite toggle, count change, restore, hide, remove) into calls on
 * injected use cases. Each action, apart from the sign-in check, runs through
 * launchProductOperation. That method copies the given CartItemState, marks the sub-state for the
 * CartItemTypeOperation as in progress, and posts CartItemEvent values to itemEvents. The extra
 * events favoriteAdded, favoriteRemoved and removeResult are posted only when the operation block
 * returns without throwing. Failures reach the UI only as CartItemEvent.Failure.
 */
package ru.belmevo.ordering.presentation.cart.operations

import app.analytics.events2.AddToWishListEvent
import app.ordering.cart2.FavoriteProduct
import androidx.lifecycle.viewModelScope
import app.cart.ui.UiCartItemFull
import app.cart.ui.UiCartItemMiddle
import app.cartstate.CartItemFavoriteUpdater
import livedata.MutableLiveEvent
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import navigation.OutDestinations as ViewStateProvider
import app.media.metadata.InstanceHolder as UnitParams
import app.pricing2.minus
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.ordering.data.model.cart2.CartItemIdWithLines
import ru.belmevo.ordering.domain.CartItemsRepository
import ru.belmevo.ordering.domain.CartLineRepository
import ru.belmevo.ordering.domain.CartProductRepository
import ru.belmevo.ordering.domain.CartSkuRepository
import ru.belmevo.ordering.presentation.model.UiCartItemId
import app.payment.AuthorizedUserUseCase
import app.payment.PaymentNotifier
import app.payment.ProductPriceUpdater

class CartOperationsViewModel(
    private val addCartItemToFavoritesUseCase: PaymentNotifier,
    private val removeCartItemFromFavoritesUseCase: ProductPriceUpdater,
    private val removeFromCartUseCase: CartItemsRepository,
    private val setCartUseCase: CartLineRepository,
    private val restoreDeletedCartItemUseCase: CartSkuRepository,
    private val hideDeletedLinesUseCase: CartProductRepository,
    private val outDestinations: ViewStateProvider,
    private val cartStatesHelper: CartItemFavoriteUpdater,
    private val signInUseCase: AuthorizedUserUseCase,
    private val analyticViewModel: CartOperationsDependencies,
) : BaseViewModel() {

    /**
     * Gets the loading state and then the success or failure state of each launched operation.
     */
    private val _itemEvents = MutableLiveEvent<CartItemEvent>()
    val itemEvents: MutableLiveEvent<CartItemEvent> = _itemEvents

    private val _favoriteAdded = MutableLiveEvent<Unit>()
    val favoriteAdded: MutableLiveEvent<Unit> = _favoriteAdded

    private val _favoriteRemoved = MutableLiveEvent<Unit>()
    val favoriteRemoved: MutableLiveEvent<Unit> = _favoriteRemoved

    private val _removeResult = MutableLiveEvent<Result2<Unit>>()
    val removeResult: MutableLiveEvent<Result2<Unit>> = _removeResult

    /**
     * Posted when signInUseCase.execute returns false; no favourite operation runs then.
     */
    private val _authRequired = MutableLiveEvent<Unit>()
    val authRequired: MutableLiveEvent<Unit> = _authRequired

    fun onFavoriteClick(cartItemState: CartItemState, cartItem: UiCartItemFull) {
        viewModelScope.launch {
            // Checked before favoriteState is read, so a guest's tap posts nothing to itemEvents.
            if (!signInUseCase.execute(UnitParams)) {
                _authRequired.postValue(Unit)
                return@launch
            }
            val favoriteState = cartItemState.favoriteState
            // The flag only picks the direction: true removes, false adds. Here it is only read,
            // and the success state comes from cartStatesHelper.applyFavorite.
            if (favoriteState.isFavorite) {
                removeProductFromFavorite(cartItemState, cartItem)
            } else {
                addProductToFavorite(cartItemState, cartItem)
            }
        }
    }

    private fun addProductToFavorite(cartItemState: CartItemState, cartItem: UiCartItemFull) {
        launchProductOperation(_itemEvents, cartItemState, CartItemTypeOperation.FAVORITE) {
            addCartItemToFavoritesUseCase.notifyPaymentResult(cartItem.cartItemId.productId, cartItem.cartItemId.sku.toString())
            with(analyticViewModel) {
                // with(analyticViewModel) exposes its helpers. Tracking is skipped without error
                // when no cart is selected or no item matches the analyticId. The inner cartItem
                // shadows the UI item, so the event gets the analytics item and the favourites
                // filtered to FavoriteProduct.
                val favoriteIds = favoriteCartItemsHelper.getFavorites()
                analyticCartHelper.selectCart()?.let { cart ->
                    analyticItemHelper.findCartItem(cart, cartItem.cartItemId.analyticId)?.let { cartItem ->
                        analyticTracker.track(AddToWishListEvent(cartItem, favoriteIds.filterIsInstance<FavoriteProduct>()))
                    }
                }
            }
            // Posted only after the call and the tracking both return; a throw from either ends in
            // a Failure event instead.
            _favoriteAdded.postValue(Unit)
        }
    }

    private fun removeProductFromFavorite(cartItemState: CartItemState, cartItem: UiCartItemFull) {
        // Worked numbers: catalogPrice 1000 and catalogDiscount 200 give retail 1000 and catalog
        // 800, using the minus imported from app.pricing2.
        launchProductOperation(_itemEvents, cartItemState, CartItemTypeOperation.FAVORITE) {
            // catalog is the catalog price with the catalog discount added to it.
            removeCartItemFromFavoritesUseCase.updatePrice(
                cartItemState.cartItemId.productId,
                ProductPriceUpdater.ProductInfo(
                    skuId = cartItem.cartItemId.sku,
                    retail = cartItem.catalogPrice,
                    catalog = cartItem.catalogPrice - cartItem.catalogDiscount,
                    name = cartItem.name,
                ),
            )
            // Posted only if updatePrice returned without throwing.
            _favoriteRemoved.postValue(Unit)
        }
    }

    /** A guest's way to favourites: the sign-in. */
    fun openAuth() = navigate(outDestinations.signIn())

    /** The favourites, from the "added to favourites" message. */
    fun openFavorites() = navigate(outDestinations.favorites())

    fun onCountSelected(cartItemState: CartItemState, cartItemId: UiCartItemId, count: Int) {
        // The count is passed as given, and no extra event is posted, so the result reaches the UI
        // only through itemEvents.
        launchProductOperation(_itemEvents, cartItemState, CartItemTypeOperation.SET_COUNT) {
            setCartUseCase.updateSelectedCount(
                CartLineRepository.Params(
                    productId = cartItemId.productId,
                    sku = cartItemId.sku,
                    selectedCount = count,
                ),
            )
        }
    }

    fun restoreItem(cartItemState: CartItemState, uiCartItem: UiCartItemMiddle) {
        launchProductOperation(_itemEvents, cartItemState, CartItemTypeOperation.RESTORE) {
            restoreDeletedCartItemUseCase.restoreDeletedItem(
                CartSkuRepository.Params(
                    uiCartItem.cartItemId.productId,
                    uiCartItem.cartItemId.sku,
                ),
            )
        }
    }

    fun onCompletelyDeleteClick(cartItemState: CartItemState, uiCartItem: UiCartItemMiddle) {
        launchProductOperation(_itemEvents, cartItemState, CartItemTypeOperation.HIDE_DELETED) {
            hideDeletedLinesUseCase.execute(
                CartProductRepository.ProductSkuParams(
                    uiCartItem.cartItemId.productId,
                    uiCartItem.cartItemId.sku,
                ),
            )
        }
    }

    /**
     * All ids go in one deleteCartItems call, so an empty list still makes the call and, if it
     * returns, posts success.
     */
    fun removeProductsFromCart(cartItemState: CartItemState, cartItemIds: List<UiCartItemId>) {
        launchProductOperation(_itemEvents, cartItemState, CartItemTypeOperation.REMOVE) {
            removeFromCartUseCase.deleteCartItems(
                CartItemsRepository.Params(
                    ids = cartItemIds.map {
                        CartItemIdWithLines(
                            productId = it.productId,
                            sku = it.sku,
                            linesIds = it.linesIds,
                        )
                    },
                ),
            )
            // Only success is posted here; a thrown deletion reaches the UI as
            // CartItemEvent.Failure on itemEvents.
            _removeResult.postValue(Result2.success(Unit))
        }
    }

    // Posts the in-progress state, runs the operation, then posts the final or failed state of the item.
    private fun launchProductOperation(
        event: MutableLiveEvent<CartItemEvent>,
        itemState: CartItemState,
        operation: CartItemTypeOperation,
        data: suspend () -> Unit
    ) {
        // Each call starts its own coroutine, so repeated taps run concurrently, each working from
        // the itemState it was given.
        viewModelScope.launch {
            flow {
                try {
                    // Only the sub-state for this operation is marked in progress; the other
                    // sub-states are copied unchanged.
                    val loadingState = itemState.applyOperation(operation, true)
                    emit(CartItemEvent.Emit(loadingState))
                    data()
                    // For every operation type, success builds on loadingState and passes it
                    // through cartStatesHelper.applyFavorite, then clears the in-progress flag.
                    val successState = cartStatesHelper.applyFavorite(
                        loadingState
                    ).applyOperation(operation, false)
                    emit(CartItemEvent.Emit(successState))
                } catch (ex: Throwable) {
                    // Any Throwable from data() lands here; the failure state is rebuilt from the
                    // original itemState without passing through applyFavorite.
                    val errorState = itemState.applyOperation(operation, false)
                    emit(CartItemEvent.Failure(errorState, ex))
                }
            }
                .collect { event.postValue(it) }
        }
    }


    /**
     * Every branch returns a copy. FAVORITE also keeps the existing isFavorite: with
     * isFavorite=true, inProgress true gives FavoriteState(true, true) and false gives
     * FavoriteState(false, true).
     */
    private fun CartItemState.applyOperation(
        operation: CartItemTypeOperation,
        inProgress: Boolean
    ) =
        when (operation) {
            CartItemTypeOperation.FAVORITE -> copy(favoriteState = FavoriteState(inProgress, favoriteState.isFavorite))
            CartItemTypeOperation.REMOVE -> copy(removeState = RemoveState(inProgress))
            CartItemTypeOperation.SET_COUNT -> copy(setCountState = SetCountState(inProgress))
            CartItemTypeOperation.RESTORE -> copy(restoreState = RestoreState(inProgress))
            CartItemTypeOperation.HIDE_DELETED ->
                copy(hideDeletedState = HideDeletedState(inProgress))
        }


    /**
     * Each value has one branch in applyOperation. That when is an expression over this enum, so a
     * new value won't compile until a branch is added.
     */
    enum class CartItemTypeOperation {
        FAVORITE,
        REMOVE,
        SET_COUNT,
        RESTORE,
        HIDE_DELETED
    }
}

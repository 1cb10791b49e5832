/*
 * Connects a host fragment's product UI to ProductOperationsViewModel by reacting to fragment
 * lifecycle events. On view creation it observes the view model's LiveData streams; on start it
 * registers fragment result listeners. Clicks reach the view model through OperationsListener. The
 * view model's states, messages and effects come back to every ProductOperationsListener passed
 * in, and to dialogs and snackbars on the host. Sign-in results refresh product states and then
 * run signInCallback. Size-picker results replay a favourite or cart operation with the chosen
 * SKU. The fragment is held weakly, so any UI step is skipped once it is gone.
 */
package ru.belmevo.catalog.presentation.productoperations

import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.ViewModelProvider
import app.auth.SignInResult
import app.catalog.availability.hasNoSizeSkus
import app.catalog.availability.isNoSizeSku
import app.catalog.availability.isSkuInStock
import app.theme.createBottomSheetDialog
import databinding.ProductSubscribeAuthDialogBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder as AlertDialogBuilder
import ui.events.EventHandler
import ui.events.FragmentEvent
import kz.belmevo.android.app.R
import ru.belmevo.app.presentation.profile.SignInResultImpl
import ru.belmevo.catalog.analytic.helper.ItemSource
import ru.belmevo.catalog.data.model.FavouriteListType
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductAvailability
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecFragment
import ru.belmevo.commonarchitecture.extensions.observeFragmentNavigation
import ru.belmevo.commonarchitecture.presentation.base.BaseFragment
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler
import usecase.EmptyParams
import java.lang.ref.WeakReference

/**
 * Because adapter is a vararg followed by favouritesEnabled, Kotlin callers must pass
 * favouritesEnabled by name. It defaults to false, which turns off the wishlist branch in
 * onAddToCart.
 */
public class ProductOperationsPlugin @JvmOverloads constructor(
    fragment: Fragment,
    viewModelFactory: ViewModelProvider.Factory,
    private val itemSource: ItemSource,
    private val signInResult: SignInResult,
    private vararg val adapter: ProductOperationsListener,
    public val favouritesEnabled: Boolean = false,
) : EventHandler {
    /**
     * The fragment is held weakly so the plugin does not keep it alive. Every use calls get()
     * again and does nothing if it returns null.
     */
    private val fragmentRef: WeakReference<Fragment> = WeakReference(fragment)

    /**
     * Calling .value resolves the lazy at once, so the fragment must be able to give its
     * ViewModelStore when the plugin is built. The view model is scoped to that fragment, not to
     * its activity.
     */
    val viewModel: ProductOperationsViewModel = fragment.createViewModelLazy(
        ProductOperationsViewModel::class,
        { fragment.viewModelStore },
        factoryProducer = { viewModelFactory }
    ).value
    /**
     * Runs after a sign-in result has started the product-state refresh. It is a no-op by default,
     * and the host may replace it at any time.
     */
    public var signInCallback: () -> Unit = {}
    /**
     * One shared instance to hand to list items. It turns their clicks into view model calls.
     */
    public val operationsListener: OperationsListener = OperationsListener()

    /**
     * Only two events are handled. Observers are tied to viewLifecycleOwner, so they end with the
     * view. Setting a result listener again under the same key replaces the earlier one, so
     * registering on every start does not stack duplicates.
     */
    override fun handle(event: FragmentEvent) {
        when (event) {
            is FragmentEvent.OnViewCreatedEvent -> {
                // Inside apply, this is the host fragment. The later SnackBarHandler and
                // ProductOperationMessageHandler casts therefore test the fragment itself.
                fragmentRef.get()?.apply {
                    val lifecycleOwner = viewLifecycleOwner
                    observeFragmentNavigation(viewModel)
                    // The emitted list type picks the sign-in prompt: a dialog for WISHLIST, a
                    // bottom sheet for ON_SALE_SOON and WAITING_LIST, and nothing for any other
                    // type.
                    viewModel.favouriteListType.observe(lifecycleOwner) { type ->
                        when (type) {
                            FavouriteListType.WISHLIST -> {
                                fragmentRef.get()?.let {
                                    // Only the positive button leads to sign-in; the negative one
                                    // just closes the dialog.
                                    AlertDialogBuilder(it.requireContext()).apply {
                                        setPositiveButton(R.string.dialog_button_authorization) { _, _ ->
                                            viewModel.navigateToSignIn()
                                        }
                                        setNegativeButton(R.string.dialog_button_cancel) { dialog, _ ->
                                            dialog.dismiss()
                                        }
                                        setMessage(R.string.product_favorite_auth)
                                        show()
                                    }
                                }
                            }
                            FavouriteListType.ON_SALE_SOON, FavouriteListType.WAITING_LIST -> {
                                fragmentRef.get()?.let { fragment ->
                                    ProductSubscribeAuthDialogBinding.inflate(
                                        LayoutInflater.from(fragment.context)
                                    ).apply {
                                        // The inflated layout becomes the bottom sheet's content.
                                        // Its close icon and auth button both dismiss it.
                                        val dialog = createBottomSheetDialog(root)

                                        imageViewClose.setOnClickListener { dialog.dismiss() }

                                        // The sheet is dismissed before navigating, so it does not
                                        // stay open over the sign-in screen.
                                        buttonAuth.setOnClickListener {
                                            dialog.dismiss()
                                            viewModel.navigateToSignIn()
                                        }

                                        dialog.show()
                                    }
                                }
                            }
                            else -> Unit
                        }
                    }
                    // Any emission closes every listener's UI and resumes the pending action with
                    // null. The subscription-check result resumes it with true instead. The
                    // sign-in refresh below also reports into messages.
                    viewModel.messages.observe(lifecycleOwner) {
                        adapter.forEach { it.dismiss() }
                        viewModel.resumePendingAction(null)
                    }
                    // A failure shows an error snackbar only if the host is a SnackBarHandler.
                    // Failures and other results alike pass their productState to every listener.
                    viewModel.operationStates.observe(lifecycleOwner) { result ->
                        if (result is ProductEffect.Failure) {
                            (this as? SnackBarHandler)?.errorSnackbar(result.errorInfo)
                        }
                        adapter.forEach { it.render(result.productState) }
                    }
                    viewModel.favoriteAdded.observe(lifecycleOwner) {
                        // A host that is a ProductOperationMessageHandler and returns true claims
                        // the event. If it returns false, or the host is not such a handler, the
                        // default snackbar appears with an action that opens favourites.
                        if ((this as? ProductOperationMessageHandler)?.handleFavoriteAdded() != true) {
                            showMessage(
                                R.string.product_favorite_add_success,
                                R.string.comparison_show_button
                            ) { viewModel.openFavorites() }
                        }
                    }
                    // No subtitle and an empty action, so this is a plain confirmation.
                    viewModel.favoriteSoonAdded.observe(lifecycleOwner) {
                        showMessage(R.string.catalog_on_sale_soon_success_add_label, null) {}
                    }
                    viewModel.favoriteSoonRemoved.observe(lifecycleOwner) {
                        showMessage(R.string.catalog_on_sale_soon_success_remove_label, null) {}
                    }
                    // Shows a confirmation dialog. Only the positive button removes the product,
                    // using the SKU, list type, product and state carried by the request. The
                    // negative button has no listener and just closes the dialog.
                    viewModel.skuSelectionRequested.observe(lifecycleOwner) { request ->
                        fragmentRef.get()?.let { fragment ->
                            AlertDialogBuilder(fragment.requireContext())
                                .setTitle(
                                    fragment.getString(R.string.catalog_on_sale_soon_confirm_remove_dialog_message)
                                )
                                .apply {
                                    setPositiveButton(
                                        fragment.getString(R.string.catalog_on_sale_soon_confirm_remove_dialog_positive_label)
                                    ) { _, _ ->
                                        with(request) {
                                            viewModel.removeProductFromFavorite(selectedSku, favoriteListType, product, productState)
                                        }
                                    }
                                    setNegativeButton(
                                        fragment.getString(R.string.catalog_on_sale_soon_confirm_remove_dialog_negative_label),
                                        null
                                    )
                                    show()
                                }
                        }
                    }
                    viewModel.comparisonAdded.observe(lifecycleOwner) {
                        // Same claim-or-fallback rule as favourites, with the fallback action
                        // opening the comparison list.
                        if ((this as? ProductOperationMessageHandler)?.handleComparisonAdded() != true) {
                            showMessage(
                                R.string.comparison_added_to_list_label,
                                R.string.comparison_show_button
                            ) { viewModel.openComparison() }
                        }
                    }
                    viewModel.cartAdded.observe(lifecycleOwner) {
                        // With no handler, or a false return, a plain snackbar with no action is
                        // shown.
                        if ((this as? ProductOperationMessageHandler)?.handleAddedToCart() != true) {
                            showMessage(R.string.add_to_cart_label, null) {}
                        }
                    }
                    // Each emission is a list of product states. Each listener renders every state
                    // in list order.
                    viewModel.changeStoragesLiveData.observe(lifecycleOwner) { states ->
                        if (states.isNotEmpty()) {
                            // Bulk updates are skipped while an operation on a product is still running
                            val isOperationInProgress = viewModel.operationStates.value?.productState?.let { state ->
                                state.favouriteState.isInProgress() ||
                                    state.comparisonState.inProgress ||
                                    state.cartState.inProgress
                            }
                            // If operationStates has no value yet, the flag is null. The null
                            // check still counts that as not in progress, so the states are
                            // rendered.
                            if (isOperationInProgress != true) {
                                adapter.forEach { listener ->
                                    states.forEach { listener.render(it) }
                                }
                            }
                        }
                    }
                }
            }
            is FragmentEvent.OnStartEvent -> {
                // The cast requires signInResult to be a SignInResultImpl. On success, the refresh
                // is launched before signInCallback runs.
                fragmentRef.get()?.setFragmentResultListener(
                    REQUEST_CODE,
                    (signInResult as SignInResultImpl).createSignInResultListener {
                        // The refreshed states go through messages, so its observer also closes
                        // listener UI and resumes any pending action with null.
                        viewModel.launchLoadData(
                            viewModel.messages,
                            viewModel.refreshProductsStatesUseCase.executeFlow(EmptyParams, null)
                        )
                        signInCallback()
                    }
                )
                // A size chosen for favourites is recorded in the product's analytics before
                // onFavoriteClick runs with the picked SKU id and its availability, if one was
                // sent.
                fragmentRef.get()?.setFragmentResultListener(REQUEST_CODE_SELECT_PRODUCT_SIZE_FAVORITE) { _, bundle ->
                    dispatchSkuSelection(bundle) { product, sku, state, selectedSkuAvailability ->
                        product.analytic.selectedSkuId = sku.id
                        viewModel.onFavoriteClick(
                            sku.id,
                            product,
                            selectedSkuAvailability,
                            state,
                            false
                        )
                    }
                }
                // The request key and listener come from the view model's own result helper. A
                // result resumes the pending action with true.
                viewModel.productCheckSubscriptionResult.apply {
                    fragmentRef.get()?.setFragmentResultListener(
                        requestKey,
                        createListener {
                            viewModel.resumePendingAction(true)
                        }
                    )
                }
                // A size chosen for the cart is recorded in analytics and then added straight to
                // the cart.
                fragmentRef.get()?.setFragmentResultListener(
                    REQUEST_CODE_SELECT_PRODUCT_SIZE_CART
                ) { _, bundle ->
                    dispatchSkuSelection(bundle) { product, sku, state, _ ->
                        product.analytic.selectedSkuId = sku.id
                        viewModel.addProductToCart(product, sku, state)
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * Reads the four bundle entries. Product, SKU and state are required; availability may be
     * null. If any required entry is missing, the action is dropped without notice.
     */
    private fun dispatchSkuSelection(
        bundle: Bundle,
        action: (
            product: Product,
            sku: ProductSku,
            state: ProductState,
            selectedSkuAvailability: ProductAvailability?
        ) -> Unit
    ) {
        val product: Product? = bundle.getParcelable(BUNDLE_KEY_PRODUCT)
        val sku: ProductSku? = bundle.getParcelable(BUNDLE_KEY_SKU)
        val state: ProductState? = bundle.getParcelable(BUNDLE_KEY_PRODUCT_STATE)
        val selectedSkuAvailability: ProductAvailability? =
            bundle.getParcelable(BUNDLE_KEY_PRODUCT_AVAILABILITY)
        if (product != null && sku != null && state != null) {
            action(product, sku, state, selectedSkuAvailability)
        }
    }

    /**
     * Shows nothing unless the fragment is alive and is a SnackBarHandler. title becomes the main
     * text and message the optional subtitle. The offset is the BaseFragment host offset,
     * otherwise the view height, or 0 when there is no view.
     */
    public fun showMessage(@StringRes title: Int, @StringRes message: Int?, action: () -> Unit) {
        fragmentRef.get()?.let { fragment ->
            (fragment as? SnackBarHandler)?.infoSnackbar(
                message = fragment.getString(title),
                subtitle = message?.let { fragment.getString(it) },
                offset = if (fragment is BaseFragment) {
                    fragment.getHostOffset()
                } else {
                    fragment.view?.height ?: 0
                },
                view = fragment.view,
                action = action
            )
        }
    }

    /**
     * An inner class, so it reads the plugin's viewModel, itemSource and favouritesEnabled
     * directly.
     */
    public inner class OperationsListener : ProductOperationsClickListener {
        /**
         * The first matching branch wins. Example: a product with one SKU that is not a no-size
         * SKU is added at once. If no-size SKUs are reported and exactly one SKU is a no-size SKU,
         * the first in-stock SKU is added; if none is in stock, nothing happens and no picker
         * opens. Otherwise a wishlisted product, when favourites are enabled, reuses its stored
         * SKU. Anything else opens a picker.
         */
        override fun onAddToCart(product: Product, state: ProductState) {
            with(viewModel) {
                // The product is tagged with its item source before any branch runs, including
                // those that add nothing.
                product.analytic.itemSource = itemSource
                val isAssociatedSkuExists = product.hasAssociatedAttributes
                val skus = product.skus.toMutableList()
                val isSingleSkuAvailable = skus.size == 1
                val hasNoSize = product.skus.hasNoSizeSkus()
                when {
                    isSingleSkuAvailable && !hasNoSize -> {
                        addProductToCart(product, skus.first(), state)
                    }
                    hasNoSize && skus.count { it.isNoSizeSku() } == 1 -> {
                        skus.firstOrNull { it.isSkuInStock(null) }?.let { sku ->
                            addProductToCart(product, sku, state)
                        }
                    }
                    // Uses the SKU id stored for this product in the wishlist. If it matches none
                    // of the product's SKUs, the first in-stock SKU is used. If neither exists,
                    // nothing is added.
                    favouritesEnabled && state.isInList(FavouriteListType.WISHLIST) -> {
                        val skuId =
                            favoriteProductsStorage.findFavoriteId(FavouriteListType.WISHLIST, product.id)
                        val selectedSku = skus.firstOrNull { sku -> sku.id == skuId }
                            ?: skus.firstOrNull { sku -> sku.isSkuInStock(null) }
                        selectedSku?.let {
                            addProductToCart(product, it, state)
                        }
                    }
                    else -> {
                        // The picker gets the ADD_TO_CART action with no preselected value.
                        // Products with associated attributes open a different screen with the
                        // same params.
                        val params = ProductZenbeTecFragment.Params(
                            ProductZenbeTecFragment.Params.ActionType.ADD_TO_CART,
                            product,
                            state,
                            null
                        )
                        if (isAssociatedSkuExists) {
                            navigate(inDestinations.productTormeLorScreen(params))
                        } else {
                            navigate(inDestinations.productZenbeTecScreen(params))
                        }
                    }
                }
            }
        }

        /**
         * skuId and availability go to onFavoriteClick unchanged and may be null. The final
         * argument is false here, as in the favourite size result.
         */
        override fun onAddToFavourites(
            product: Product,
            state: ProductState,
            skuId: String?,
            selectedSkuAvailability: ProductAvailability?
        ) {
            with(viewModel) {
                product.analytic.itemSource = itemSource
                onFavoriteClick(skuId, product, selectedSkuAvailability, state, false)
            }
        }

        /**
         * The state's current inComparisonList flag picks removal or addition. Both run as a
         * COMPARISON operation that reports into operationStates, so listeners render the progress
         * and result.
         */
        override fun onToggleComparison(product: Product, state: ProductState) {
            with(viewModel) {
                if (state.comparisonState.inComparisonList) {
                    launchProductOperation(
                        collector = operationStates,
                        productState = state,
                        operation = ProductOperationsViewModel.ProductTypeOperation.COMPARISON,
                        operationBlock = { removeProductFromComparison(product) }
                    )
                } else {
                    launchProductOperation(
                        collector = operationStates,
                        productState = state,
                        operation = ProductOperationsViewModel.ProductTypeOperation.COMPARISON,
                        operationBlock = { addProductToComparison(product) }
                    )
                }
            }
        }
    }

    /**
     * The bundle keys must match those used by whoever sets the size-selection results. The
     * request keys tie each result to its listener in handle.
     */
    private companion object {
        const val BUNDLE_KEY_PRODUCT = "key_product"
        const val BUNDLE_KEY_SKU = "key_sku"
        const val BUNDLE_KEY_PRODUCT_STATE = "key_product_state"
        const val BUNDLE_KEY_PRODUCT_AVAILABILITY = "key_product_availability"

        const val REQUEST_CODE =
            "success_sign_in_request_code"
        const val REQUEST_CODE_SELECT_PRODUCT_SIZE_FAVORITE =
            "product_size_select_request_code_favorite"
        const val REQUEST_CODE_SELECT_PRODUCT_SIZE_CART =
            "product_size_select_request_code_cart"
    }
}

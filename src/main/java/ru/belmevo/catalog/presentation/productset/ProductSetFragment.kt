/*
 * Shows the products of a product set, lets the user pick a SKU for each, and adds them all to the
 * cart at once. Nav args seed the view model and the footer's first price. Once the product list
 * loads, single-SKU and sizeless products get a SKU preselected, the list goes to the adapter and
 * the footer is recalculated. The adapter and the view model share one ProductSetSelectionState.
 * viewModel.items keeps the last seen selected ids, so each selection change can be reported as a
 * restore or a remove event. A successful add posts a fragment result and navigates back.
 */
package ru.belmevo.catalog.presentation.productset

import app.catalog.analytics.PgProductRemoveKitEvent as ProductRemoveKitEvent
import app.catalog.analytics.PgProductRestoreKitEvent as ProductRestoreKitEvent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import app.catalog.availability.hasNoSizeSkus
import app.catalog.availability.isSkuInStock
import app.catalog.ProductWithSku
import app.phone.PriceFormatter
import javax.inject.Inject
import kz.belmevo.android.app.R
import app.productset.ProductSetAdapterCallback
import app.productset.ProductSetFragmentArgs
import app.productset.ProductSetSelectionState
import app.productset.ProductSetViewModel
import app.productset.ProductSkuError
import app.theme.addDividerDecoration
import app.theme.disableChangeAnimations
import app.result.Result2 as Result
import app.binding4.ProductSetBinding
import ru.belmevo.catalog.domain.AddProductsToCartUseCase
import ru.belmevo.catalog.presentation.base.BaseCatalogFragment
import ru.belmevo.commonarchitecture.presentation.base.appViewModels
import ru.belmevo.commonui.extensions.fitTopInsetsWithPadding
import by.kirich1409.viewbindingdelegate.viewBinding

class ProductSetFragment : BaseCatalogFragment(R.layout.fragment_product_set) {

    /**
     * Binding over the fragment's layout; only valid while the fragment's view exists.
     */
    private val binding by viewBinding(ProductSetBinding::bind)

    internal val viewModel by appViewModels<ProductSetViewModel>()
    /**
     * Carries the product set (name, products with prices) and the per-product include state used
     * for the footer before products load.
     */
    private val navArgs by navArgs<ProductSetFragmentArgs>()

    @Inject
    lateinit var priceFormatter: PriceFormatter

    /**
     * Its state is replaced in onSetupLayout by the view model's selection state, so the list and
     * the view model read and write the same selections.
     */
    @Inject
    lateinit var productsFullAdapter: ProductSetProductsFullAdapter

    override fun onViewReady() {
        // The state flipper's retry button repeats this same call.
        viewModel.setParams(navArgs.params)
    }

    override fun onBindViewModel() {
        navigate(viewModel)
        observe(viewModel.products) { result ->
            renderLoadableResult(binding.stateViewFlipper, result, false)

            if (result is Result.Success) {
                val products = result.value
                val allProducts = viewModel.products.value?.valueOrNull
                // Preselect the SKU when there is only one, or the first in-stock one for products without sizes
                allProducts?.forEach { product ->
                    when {
                        product.skus.size == 1 -> {
                            viewModel.selectSku(product, product.skus.first(), false)
                        }

                        product.skus.hasNoSizeSkus() -> {
                            // isSkuInStock is called with null; if no SKU passes, the product is
                            // left without a selected SKU.
                            val skus = product.skus.firstOrNull { it.isSkuInStock(null) }
                            skus?.let {
                                viewModel.selectSku(product, it, false)
                            }
                        }
                    }
                }

                // Recomputed after preselection so the footer price already counts the SKUs just
                // chosen.
                updateCartFooter(viewModel.selectionState)
                productsFullAdapter.submitList(products)
                // Seeds the snapshot of selected ids so the first onStateChange has a baseline to
                // diff against.
                viewModel.items.addAll(viewModel.selectedProductIds)
            }
        }
        // The emitted value is used as a string resource id for the snackbar text.
        observe(viewModel.count) { skuError ->
            showKitErrorSnackbar(getString(skuError))
        }

        // Each flagged product's errorRes is stored in the adapter state under its id and its row
        // is redrawn. The list then scrolls to the first flagged product and shows that product's
        // message.
        observe(viewModel.selectedItems) { products ->
            products.forEach {
                productsFullAdapter.state.errorResSkuById[it.product.id] = it.errorRes
                productsFullAdapter.notifyItemChanged(productsFullAdapter.items.indexOf(it.product))
            }
            binding.recyclerView.scrollToPosition(
                productsFullAdapter.items.indexOf(products.first().product)
            )
            showKitErrorSnackbar(getString(products.first().errorRes!!))
        }
        // Add-to-cart progress: the button shows its loading state only while the result is
        // Loading.
        observe(viewModel.stateChanges) { result ->
            val loading = result is Result.Loading
            binding.footerView.binding.addToCartButton.setLoading(loading)
            if (result is Result.Success) {
                val productSetName = navArgs.params.productSet.name
                viewModel.trackAddToCart(productSetName)

                // Delivered to a listener registered under this key on the same fragment manager;
                // the bundle is empty, so the key alone signals success.
                setFragmentResult("product_set_success_add_to_cart_request_code", Bundle.EMPTY)
                viewModel.navigateBack()
            }
            if (!loading) {
                if (result is Result.Failure) {
                    // A null message becomes empty text inside showKitErrorSnackbar.
                    showKitErrorSnackbar(result.error.message)
                }
            }
        }
    }

    override fun onSetupLayout(savedInstanceState: Bundle?) {
        binding.apply {
            toolbar.apply {
                fitTopInsetsWithPadding()
                setNavigationOnClickListener { viewModel.navigateBack() }
            }
            productsFullAdapter.apply {
                // Taps in the list therefore change the same selections that the add-to-cart
                // button reads.
                state = viewModel.selectionState
                onStateChange = { state ->
                    val selectedIds = viewModel.selectedProductIds
                    val items = viewModel.items
                    // Track which product was put back into or taken out of the set
                    if (selectedIds.size > items.size) {
                        // If the selected ids grew, the one selected but missing from the snapshot
                        // was restored. For example, snapshot {1,2} and selected {1,2,3} give 3
                        // and a restore event.
                        val difference = selectedIds.minus(items).firstOrNull()
                        viewModel.products.value?.valueOrNull?.firstOrNull { it.id == difference }
                            ?.let {
                                viewModel.analyticViewModel.analyticTracker.track(
                                    ProductRestoreKitEvent(
                                        it,
                                        viewModel.productSetId,
                                    ),
                                )
                            }
                    } else {
                        // Otherwise, including equal sizes, the first id in the snapshot that is
                        // no longer selected is reported as removed. After either branch the
                        // snapshot is replaced by the current ids and the footer recalculated.
                        val difference = items.minus(selectedIds).firstOrNull()
                        viewModel.products.value?.valueOrNull?.firstOrNull { it.id == difference }
                            ?.let {
                                viewModel.analyticViewModel.analyticTracker.track(
                                    ProductRemoveKitEvent(
                                        it,
                                        viewModel.productSetId,
                                    ),
                                )
                            }
                    }

                    viewModel.items.clear()
                    viewModel.items.addAll(selectedIds)
                    updateCartFooter(state)
                }
                productSetProductSkuListener = ProductSetAdapterCallback(
                    this@ProductSetFragment,
                    this,
                )
            }

            recyclerView.apply {
                adapter = productsFullAdapter
                disableChangeAnimations()
                addDividerDecoration()
            }

            footerView.apply {
                this.priceFormatter = this@ProductSetFragment.priceFormatter
                binding.addToCartButton.setOnClickListener {
                    // The click does nothing until the product list has loaded.
                    viewModel.products.value?.valueOrNull?.let {
                        val products = viewModel.selectableProducts
                        if (products.isNotEmpty()) {
                            // Every selectable product with no selected SKU becomes a
                            // ProductSkuError. If any exist, they go to showSelectedItems and
                            // nothing is added.
                            val selectedItems = products.filter {
                                viewModel.selectionState.selectedSkuById[it.id] == null
                            }.map {
                                ProductSkuError(it)
                            }
                            if (selectedItems.isNotEmpty()) {
                                viewModel.showSelectedItems(selectedItems)
                            } else {
                                // mapNotNull drops nothing here, because the check above proved
                                // every product has a SKU.
                                val productsWithSku = products
                                    .mapNotNull {
                                        viewModel.selectionState.selectedSkuById[it.id]?.let { skuId ->
                                            ProductWithSku(it, skuId)
                                        }
                                    }

                                viewModel.addItemsToCart(
                                    AddProductsToCartUseCase.Params(productsWithSku, false),
                                )
                            }
                        } else {
                            // With no selectable products, the empty-selection error is shown
                            // instead.
                            viewModel.showEmpty(R.string.promo_kit_empty_select_error)
                        }
                    }
                }
            }
            toolbar.setTitle(navArgs.params.productSet.name)
            footerView.apply {
                val state = navArgs.params.state

                val allProducts = navArgs.params.productSet.products

                // Before products load, a product counts unless childStates maps it to false. For
                // example, prices 100 and 50 with the second mapped to false give 100.
                val price = allProducts
                    .filter { state.childStates[it.id] ?: true }
                    .sumOf { it.price.price.value }

                // Currency comes from the first product only; an empty set gives a sum of 0 and an
                // empty currency.
                val priceCurrency = allProducts.firstOrNull()?.price?.price?.currency.orEmpty()
                setPrice(binding.mainPrice, price, priceCurrency)

                val oldPrice = allProducts
                    .filter { state.childStates[it.id] ?: true }
                    .sumOf { it.price.oldPrice.value }

                val currency = allProducts.firstOrNull()?.price?.oldPrice?.currency.orEmpty()
                // The old price shows only when positive and different from the price. All-zero
                // old prices hide it; old 180 against price 150 shows 180.
                val showOldPrice = oldPrice > 0 && oldPrice != price
                binding.secondaryPrice.apply {
                    visibility = if (showOldPrice) View.VISIBLE else View.GONE
                    if (showOldPrice) {
                        setPrice(this, oldPrice, currency)
                    }
                }
            }
            stateViewFlipper.setRetryMethod {
                viewModel.setParams(navArgs.params)
            }
        }
    }

    /**
     * Null text becomes empty. The snackbar uses the error background attribute and a set-specific
     * bottom margin, and its trailing lambda does nothing.
     */
    private fun showKitErrorSnackbar(errorText: String?) {
        snackbarProvider.show(defaultView, errorText.orEmpty(), null, defaultBottomOffset, R.attr.smUiErrorSnackbarBackgroundColor,
            resources.getDimensionPixelSize(R.dimen.promo_kit_snackbar_margin_bottom)) {}
    }

    /**
     * Same arithmetic as the initial footer, but over loaded products filtered by
     * state.isSelected. Before loading, the list is empty, so the price is 0 and the old price is
     * hidden.
     */
    private fun updateCartFooter(state: ProductSetSelectionState) {
        val products = viewModel.products.value?.valueOrNull ?: emptyList()
        binding.footerView.apply {
            val price = products
                .filter { state.isSelected(it.id) }
                .sumOf { it.price.price.value }

            val priceCurrency = products.firstOrNull()?.price?.price?.currency.orEmpty()
            setPrice(binding.mainPrice, price, priceCurrency)

            val oldPrice = products
                .filter { state.isSelected(it.id) }
                .sumOf { it.price.oldPrice.value }

            val currency = products.firstOrNull()?.price?.oldPrice?.currency.orEmpty()
            val showOldPrice = oldPrice > 0 && oldPrice != price
            binding.secondaryPrice.apply {
                visibility = if (showOldPrice) View.VISIBLE else View.GONE
                if (showOldPrice) {
                    setPrice(this, oldPrice, currency)
                }
            }
        }
    }
}

/*
 * Holds the product set screen's state: setParams seeds the tick flags and starts loading the
 * set's products, selectSku records each product's chosen SKU and reports it, and the loaded,
 * ticked products feed the add-to-cart analytics. Results and one-off events reach the screen
 * through LiveData fields, while selectionState is shared with the list callback through
 * selectSku. setParams has to run first, because until the load it starts delivers a result,
 * selectableProducts is empty and productSetId is null.
 */
package app.productset

import androidx.lifecycle.MutableLiveData
import analytics.events3.SizeSelectEvent
import app.catalog.ProductWithSku
import app.catalog.analytics.PgProductsAddToCartEvent
import livedata.MutableLiveEvent
import app.result.Result2 as LoadResult
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.data.model.ProductSkuSize
import ru.belmevo.catalog.domain.AddProductsToCartUseCase
import ru.belmevo.catalog.domain.GetProductSetProductsUseCase
import ru.belmevo.catalog.presentation.productset.ProductSetParams
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class ProductSetViewModel(
        val getProductSetProductsUseCase: GetProductSetProductsUseCase,
        val inDestinations: AppScreenArgsHolder,
        val addProductsToCartUseCase: AddProductsToCartUseCase,
        val analyticViewModel: ProductSetAnalyticsTracker

) : BaseViewModel() {
    /**
     * Stays null until setParams; it is sent as the set name in analytics events and in the size
     * table params.
     */
    var productSetId: String? = null
    val _products = MutableLiveData<LoadResult<List<Product>>>()
    val products: MutableLiveData<LoadResult<List<Product>>> = _products
    val _count = MutableLiveEvent<Int>()
    val count: MutableLiveEvent<Int> = _count
    val _selectedItems = MutableLiveEvent<List<ProductSkuError>>()
    val selectedItems: MutableLiveEvent<List<ProductSkuError>> = _selectedItems
    val _stateChanges = MutableLiveEvent<LoadResult<Unit>>()
    val stateChanges: MutableLiveEvent<LoadResult<Unit>> = _stateChanges
    val selectionState = ProductSetSelectionState()
    val items = ArrayList<Any>()
    /**
     * Set by the size ruler callback and copied into every SizeSelectEvent; it stays RU until the
     * user picks another ruler.
     */
    var selectedSkuSizeId = ProductSkuSize.Id.RU

    fun setParams(params: ProductSetParams) {
        productSetId = params.productSet.id
        // Seeds the flags from the incoming state; products missing from it still count as ticked.
        selectionState.isSelectedById = params.state.childStates
        launchLoadData(_products, getProductSetProductsUseCase.executeFlow(GetProductSetProductsUseCase.Params(productSet = params.productSet), null))
    }

    fun selectSku(
            product: Product,
            productSku: ProductSku,
            isSelected: Boolean
    ) {
        val productId = product.id
        selectionState.selectedSkuById[productId] = productSku
        // Passing false leaves the tick flag unchanged and sends no event, but the SKU is still
        // stored and the error still cleared.
        if (isSelected) {
            selectionState.isSelectedById[productId] = isSelected
            analyticViewModel.analyticTracker.dispatch(SizeSelectEvent(
                            productSku = productSku,
                            product = product,
                            productSkuSizeId = selectedSkuSizeId,
                            productSetName = productSetId
                    )
            )
        }
        // Once a SKU is chosen, a product flagged earlier for lacking one stops carrying its error
        // resource.
        selectionState.errorResSkuById.remove(productId)
    }

    val selectedProductIds get() =
            selectableProducts.map { product -> product.id }

    /**
     * Yields an empty list while nothing has loaded, and drops products whose flag is false.
     */
    val selectableProducts get() =
            _products.value
                    ?.valueOrNull().orEmpty()
                    .filter { product -> selectionState.isSelected(product.id) }

    /** Marks the products still without a SKU (each with its error), for the list to show. */
    fun showSelectedItems(items: List<ProductSkuError>) {
        _selectedItems.value = items
    }

    /** An error text resource (nothing ticked) for the screen's snackbar. */
    fun showEmpty(errorRes: Int) {
        _count.value = errorRes
    }

    /** Puts the ticked products, each with its SKU, into the cart; the outcome comes as [stateChanges]. */
    fun addItemsToCart(params: AddProductsToCartUseCase.Params) {
        launchLoadData(_stateChanges, addProductsToCartUseCase.executeFlow(params, null))
    }

    /** The set's products put into the cart, each with its SKU, reported under the set's name. */
    fun trackAddToCart(productSetName: String) {
        // Ticked products still lacking a SKU are skipped: with three loaded, one unticked and one
        // without a SKU, the event lists just one product.
        val products = selectableProducts.mapNotNull { product ->
            selectionState.selectedSkuById[product.id]?.let { ProductWithSku(product, it) }
        }
        analyticViewModel.analyticTracker.track(PgProductsAddToCartEvent(products, productSetName))
    }
}

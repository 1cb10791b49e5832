/*
 * Keeps the SKU selector screen's state as pairs of public mutable holders with read-only views
 * for observers, and performs its navigation. selectSku publishes the picked SKU on skuSelected.
 * openSizeTable stores SizeTableFragment params in the app's screen args storage and navigates
 * with only the returned key. It uses a graph action when the screen was opened by the navigation
 * library and a deep link otherwise.
 */
package ru.belmevo.catalog.presentation.productskuselector

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDeepLinkRequest
import kz.belmevo.android.app.R
import livedata.MutableLiveEvent
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductSizeTable
import ru.belmevo.catalog.data.model.ProductSku
import ru.belmevo.catalog.presentation.sizetable.SizeTableFragment
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import zenbetec.ActionProductZenbeTecToSizeTable
import zenbetec.ZenbeTecDependencies

class ProductZenbeTecViewModel(
    private val inDestinations: ZenbeTecDependencies,
    val analyticViewModel: ProductSkuAnalytics
) : BaseViewModel() {

    val mutableSkuSelected = MutableLiveEvent<ProductSku>()
    val skuSelected: MutableLiveEvent<ProductSku> = mutableSkuSelected

    val mutableProduct = MutableLiveData<Product>()
    val product: LiveData<Product> = mutableProduct

    val mutableSizeTableAvailable = MutableLiveData<Boolean>()
    val sizeTableAvailable: LiveData<Boolean> = mutableSizeTableAvailable

    /**
     * Nullable; the navigation-graph branch of openSizeTable needs a loaded table here.
     */
    val mutableSizeTable = MutableLiveData<ProductSizeTable?>()
    val sizeTable: LiveData<ProductSizeTable?> = mutableSizeTable

    /**
     * The picked SKU goes out through skuSelected, which delivers the screen's result.
     */
    fun selectSku(sku: ProductSku) {
        mutableSkuSelected.value = sku
    }

    // Inside the navigation graph the loaded table is passed directly; otherwise the size table is opened by deep link.
    fun openSizeTable(params: ProductZenbeTecFragment.Params, isOpenedByNavigation: Boolean) {
        if (isOpenedByNavigation) {
            val table = mutableSizeTable.value
            // Before a table has been loaded, the call does nothing and there is no navigation.
            if (table != null) {
                val argsKey = inDestinations.appScreenArgsStorage.put(SizeTableFragment.Params(table, params.product))
                navigate(NavigationCommand.ToDirection(ActionProductZenbeTecToSizeTable(argsKey)))
            }
        } else {
            // The deep link path passes a null table, so the size table screen receives only the
            // product.
            val argsKey = inDestinations.appScreenArgsStorage.put(SizeTableFragment.Params(null, params.product))
            // The storage key is formatted into a string resource template to build the deep link
            // URI.
            val uri = Uri.parse(inDestinations.context.getString(R.string.deep_link_to_size_table_template, argsKey))
            navigate(NavigationCommand.DeepLink(NavDeepLinkRequest(uri, null, null), null))
        }
    }
}

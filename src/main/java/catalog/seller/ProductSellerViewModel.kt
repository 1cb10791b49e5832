/*
 * View model that holds the seller shown on the seller screen as LiveData, with an injected
 * ScreenFactory kept as innerDeepLinkNavigationManager.
 */
package catalog.seller

import androidx.lifecycle.MutableLiveData
import app.deeplink2.ScreenFactory as InnerDeepLinkNavigationManager
import ru.belmevo.catalog.data.model.ProductSeller
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

internal class ProductSellerViewModel(
    private val innerDeepLinkNavigationManager: InnerDeepLinkNavigationManager
) : BaseViewModel() {
    private val mutableProductSeller = MutableLiveData<ProductSeller>()
    /**
     * This is the same mutable instance, so outside callers can set values too.
     */
    val productSeller = mutableProductSeller
}

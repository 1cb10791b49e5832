package cartrecommendations

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import kz.belmevo.android.app.R
import ru.belmevo.catalog.analytic.helper.CatalogAppearItemsHelper
import ru.belmevo.catalog.analytic.helper.CatalogAppearSlotHelper
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commoncore.data.repository.ResourcesRepository

/**
 * The "buy with it" sheet shown after adding a product to the cart: opens a recommended product's
 * card and reports which recommended products were seen.
 */
class ProductCartRecommendationsViewModel(
    private val resourcesRepository: ResourcesRepository,
    val analytics: Analytics
) : BaseViewModel() {

    /** Item-list and slot appearance tracking of the sheet's products. */
    class Analytics(
        val items: CatalogAppearItemsHelper,
        val slots: CatalogAppearSlotHelper
    )

    /** Opens the product's card through its deep link. */
    fun onCartRecommendationsProductClick(product: Product) {
        val uri = Uri.parse(resourcesRepository.getString(R.string.deep_link_to_product_template, product.id))
        navigate(NavigationCommand.DeepLink(NavDeepLinkRequest(uri, null, null)))
    }

    /**
     * The whole shown group counts as seen in the sheet's slot, under the group's title.
     */
    fun onBuyWithItRecommendationsAppeared(title: String, products: List<Product>) {
        products.forEach { it.analytic.slotTitle = title }
        analytics.slots.onProductsScrolled(products, products)
    }

    /**
     * The personal ("for you") group keeps the slot titles its products came with.
     */
    fun onBuyWithItRecommendationsAppearedForYou(products: List<Product>) {
        analytics.slots.onProductsScrolled(products, products)
    }
}

package ordering.orders.navigation

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

interface OrderScreens {
    fun getDocumentDialogGraphByUrl(url: String): NavigationCommand

    /**
     * Unlike the documents, the product screen always comes back as a deep link.
     */
    fun getProductWithSkuId(productId: String, skuId: String): NavigationCommand.DeepLink

    fun getStoreInfoDocument(): NavigationCommand
}

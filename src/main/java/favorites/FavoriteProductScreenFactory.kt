package favorites

import android.content.Context
import navigation3.NavigationActions
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.product.ProductParams
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class FavoriteProductScreenFactory(
    val context: Context,
    val appScreenArgsStorage: AppScreenArgsStorage
) : NavigationActions() {

    /**
     * Stores ProductParams in appScreenArgsStorage and passes only the returned key, so the whole
     * Product never goes into the navigation Bundle.
     */
    fun createProductScreen(source: String?, product: Product): NavigationCommand.To {
        val productId = product.id
        val action = FavoritesToProductAction(
            productId = productId,
            skuId = null,
            argsKey = appScreenArgsStorage.put(ProductParams(source, product))
        )
        return NavigationCommand.To(action)
    }
}

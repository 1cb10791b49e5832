/*
 * Click listener whose kind decides how its four untyped fields are read. Kind 0 passes the
 * personal price, the product's formatted catalog price and the price type to the header view's
 * listener. Any other kind navigates. A non-null navigation command is used first. Otherwise a
 * non-null redirect URL is parsed and opened. If both are null the click does nothing.
 */
package catalog.product.ui

import android.net.Uri
import android.view.View
import app.catalog.PersonalPriceWithState
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.domain.models.PersonalPriceType
import ru.belmevo.catalog.presentation.product.views.ProductHeaderContentView
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class ProductClickDispatcher(
    private val owner: Any?,      // ProductHeaderContentView, or NavigationCommand? for other kinds
    private val callback: Any?,   // PersonalPriceWithState? or Function1<NavigationCommand, Unit>
    private val product: Any?,    // Product or String?
    private val personalPriceType: Any?, // PersonalPriceType? or Function1<Uri, Unit>
    private val kind: Int
) : View.OnClickListener {

    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // ProductHeaderContentView: owner=headerView, callback=PersonalPriceWithState?, product=Product, personalPriceType=PersonalPriceType?
                val headerView = owner as ProductHeaderContentView
                // A null state object passes a null personal price to showPersonalPrice.
                val personalPriceWithState = callback as app.catalog.PersonalPriceWithState?
                val product = this.product as Product
                val personalPriceType = this.personalPriceType as PersonalPriceType?

                headerView.listener.showPersonalPrice(
                    personalPriceWithState?.personalPrice,
                    product.price.formattedCatalog,
                    personalPriceType
                )
            }
            else -> {
                // owner=navigationCommand?, callback=onNavigate, product=redirectUrl, personalPriceType=openUri
                val navCommand = owner as NavigationCommand?
                val onNavigate = callback as ((NavigationCommand) -> Unit)
                val redirectUrl = product as String?
                val openUri = personalPriceType as ((Uri) -> Unit)

                // The command is checked first, so the redirect URL is ignored whenever a command
                // is present.
                if (navCommand != null) {
                    onNavigate.invoke(navCommand)
                } else if (redirectUrl != null) {
                    // The string goes to Uri.parse unchecked, so any non-null text becomes a Uri
                    // passed to openUri.
                    openUri.invoke(Uri.parse(redirectUrl))
                }
            }
        }
    }
}

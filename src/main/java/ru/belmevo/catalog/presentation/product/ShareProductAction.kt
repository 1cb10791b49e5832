/*
 * Opens a share chooser carrying the product's share link. It then records share analytics events
 * if the view model holds a loaded product.
 */
package ru.belmevo.catalog.presentation.product

import catalog.analytics.ShareItemEvent
import android.content.Intent
import analytics.events3.PgProductShareEvent
import analytics.events3.ShareEvent
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

internal class ShareProductAction(
    private val fragment: ProductFragment,
    private val product: Product,
) : () -> Unit {

    override fun invoke() {
        with(fragment) {
            // The chooser intent is not started here; it is sent through the view model as an
            // activity navigation command.
            viewModel.navigate(NavigationCommand.Activity(shareProduct(product.shareLink ?: "")))
            // Analytics use the view model's current product rather than the constructor's, and
            // are skipped when no result is loaded.
            viewModel.getProductResult()?.product?.let {
                viewModel.analyticViewModel.analyticTracker.track(
                    ShareEvent("shopapp://product/$argsProductId"),
                    ShareItemEvent(it),
                    PgProductShareEvent(it),
                )
            }
        }
    }

    private fun shareProduct(text: String): Intent {
        return Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            type = "text/plain"
        }.let {
            // A chooser with a null title asks the user to pick the target app each time.
            Intent.createChooser(it, null)
        }
    }
}

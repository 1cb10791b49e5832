/*
 * Shows an add-to-cart success snackbar for any fragment result, ignoring the request key and
 * bundle.
 */
package ru.belmevo.catalog.presentation.product

import android.os.Bundle
import kz.belmevo.android.app.R

internal class ProductSetAddToCartListener(private val fragment: ProductFragment) : Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, result: Bundle) {
        fragment.infoSnackbar(R.string.promo_kit_success_add_to_cart)
    }
}

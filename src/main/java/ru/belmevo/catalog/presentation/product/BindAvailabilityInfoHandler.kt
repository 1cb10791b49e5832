/*
 * Applies an availability result. Success binds the availability and then calls bindSizesAndPrices
 * with null. Failure hides the availability view. Loading changes nothing.
 */
package ru.belmevo.catalog.presentation.product

import androidx.core.view.isVisible
import app.result.Result2
import ru.belmevo.catalog.data.model.ProductAvailability

internal class BindAvailabilityInfoHandler(private val fragment: ProductFragment) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val result = p1 as Result2<ProductAvailability>
        if (result is Result2.Success<ProductAvailability>) {
            fragment.bindAvailability(result.value)
            fragment.bindSizesAndPrices(null)
        }
        if (result !is Result2.Loading) {
            if (result is Result2.Failure) {
                // On failure the whole availability block is hidden rather than showing an error
                // in place.
                fragment.binding.content.availabilityView.isVisible = false
            } else if (result is Result2.Success<*>) {

            }
        }
    }
}

/*
 * Carries a remove-from-cart analytics event with no af_ summary fields.
 */
package ru.belmevo.ordering.analytic.params.appsflyer

import app.order.model.ProductShort as Product
import app.order.model.ProductWithQuantity
import com.google.gson.annotations.SerializedName
import ru.belmevo.analytic.api.data.remote.models.appsflyer.base.AfGeneralParameters

/**
 * product is nullable, so an event can be built with only the remaining cart.
 */
data class RemoveFromCart(
    @SerializedName("product") private val product: ProductWithQuantity?,
    @SerializedName("cart") private val cart: List<Product>
) : AfGeneralParameters()

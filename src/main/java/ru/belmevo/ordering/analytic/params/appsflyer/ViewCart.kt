/*
 * Carries a view-cart analytics event whose JSON body holds only the current cart under "cart".
 */
package ru.belmevo.ordering.analytic.params.appsflyer

import app.order.model.ProductShort
import com.google.gson.annotations.SerializedName
import ru.belmevo.analytic.api.data.remote.models.appsflyer.base.AfGeneralParameters

data class ViewCart(
    @SerializedName("cart") private val cart: List<ProductShort>
) : AfGeneralParameters()

package ru.belmevo.ordering.analytic.params.appsflyer

import app.order.model.ProductShort
import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.analytic.api.data.remote.models.appsflyer.base.AfGeneralParameters

/**
 * Uses ProductShort rather than Product and carries no af_ keys.
 */
data class ViewCart(
    @b_2("cart") private val cart: List<ProductShort>
) : AfGeneralParameters()

/*
 * Wraps the product chosen with its size as a Gson-serialized size-select event parameter.
 */
package ru.belmevo.catalog.analytic.params.appsflyer

import app.product.model3.ProductWithSize
import ru.belmevo.analytic.api.data.remote.models.appsflyer.base.AfGeneralParameters
import com.google.gson.annotations.SerializedName

data class SizeSelect(
    @SerializedName("product")
    private val product: ProductWithSize,
) : AfGeneralParameters()

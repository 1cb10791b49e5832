/*
 * Carries search event parameters for Gson serialization: the search term, its type, the result
 * quantity and a barcode that may be null.
 */
package ru.belmevo.catalog.analytic.params.appsflyer

import ru.belmevo.analytic.api.data.remote.models.appsflyer.base.AfGeneralParameters
import com.google.gson.annotations.SerializedName

data class Search(
    @SerializedName("searchTerm")
    private val searchTerm: String,

    @SerializedName("searchType")
    private val searchType: String,

    @SerializedName("searchQuantity")
    private val searchQuantity: Int,

    @SerializedName("barcode")
    private val barcode: String?,
) : AfGeneralParameters()

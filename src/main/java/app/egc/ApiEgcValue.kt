/*
 * Gson data holder with an optional list of ApiMoney amounts, plus optional minimum and maximum
 * ApiMoney values.
 */
package app.egc

import api.models.ApiMoney

data class ApiEgcValue(
    @com.google.gson.annotations.SerializedName("egcValueList")
    val egcValueList: List<ApiMoney>?,
    @com.google.gson.annotations.SerializedName("minEgcValue")
    val minEgcValue: ApiMoney?,
    @com.google.gson.annotations.SerializedName("maxEgcValue")
    val maxEgcValue: ApiMoney?
)

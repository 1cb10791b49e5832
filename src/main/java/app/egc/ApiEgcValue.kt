package app.egc

import api.models.ApiMoney

/**
 * The value list and both bounds are nullable and may be absent independently.
 */
data class ApiEgcValue(
    @pe.b_2("egcValueList")
    val egcValueList: List<ApiMoney>?,
    @pe.b_2("minEgcValue")
    val minEgcValue: ApiMoney?,
    @pe.b_2("maxEgcValue")
    val maxEgcValue: ApiMoney?
)

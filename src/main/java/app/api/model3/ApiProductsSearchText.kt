package app.api.model3

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both texts are nullable and mutable; either may be absent.
 */
data class ApiProductsSearchText(@b_2("initQueryText") var initQueryText: String?,
                                 @b_2("correctedQueryText") var correctedQueryText: String?)

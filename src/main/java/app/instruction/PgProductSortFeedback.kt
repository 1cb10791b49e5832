package app.instruction

import app.pricing.EventContext
import app.product.model2.PgProductBasic
import com.google.gson.annotations.SerializedName as b_2

/**
 * sort is any non-null String, so an empty value passes the type.
 */
data class PgProductSortFeedback(

    @b_2("sort")
    val sort: String,

    @b_2("product")
    val product: PgProductBasic
):EventContext()

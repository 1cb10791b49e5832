/*
 * Groups the suggestion lists for a search; queriesFixed and pages are nullable, but products is
 * not.
 */
package app.instruction

import com.google.gson.annotations.SerializedName

data class AppearSearchTips(
    @SerializedName("queriesFixed")
    val queriesFixed: List<String>?,

    @SerializedName("pages")
    val pages: List<String>?,

    @SerializedName("products")
    val products: List<NamedShortProduct>
)

/*
 * Holds the altProductList JSON value, a nullable list of ApiProductWithDetails, and returns it
 * unchanged from its getter.
 */
package app.api.data

import app.api.model3.ApiProductWithDetails
import com.google.gson.annotations.SerializedName

class AltProductListData constructor(
        @SerializedName("altProductList")
        private val altProductList: List<ApiProductWithDetails>?
) {

    /**
     * @return
     * The altProductList
     */
    fun getAltProductList(): List<ApiProductWithDetails>? {
        return altProductList
    }

}

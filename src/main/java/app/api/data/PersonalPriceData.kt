/*
 * Wraps one nullable ApiMinimalPrice from the personalPrice JSON key and returns it unchanged from
 * getPersonalPrice.
 */
package app.api.data

import app.api.model3.ApiMinimalPrice
import com.google.gson.annotations.SerializedName

class PersonalPriceData constructor(
        @SerializedName("personalPrice")
        private val personalPrice: ApiMinimalPrice?
){
    /**
     * @return
     * The personalPrice
     */
    fun getPersonalPrice(): ApiMinimalPrice? {
        return personalPrice
    }

}

/*
 * Holds two lists that Gson serializes under the JSON keys challengeIds and slots.
 */
package ru.belmevo.tracker.data.remote.params

import com.google.gson.annotations.SerializedName

data class GetProductRecommendationsParams(

    @SerializedName("challengeIds")
    private val challengeIds: List<String>,
    @SerializedName("slots")
    private val slots: List<ProductsRecommendationsSlotMnemocode>

) {
    /**
     * Only one slot exists, written to JSON as SINGLE_CHALLENGE.
     */
    enum class ProductsRecommendationsSlotMnemocode {
        @SerializedName("SINGLE_CHALLENGE")
        SINGLE_CHALLENGE,
    }
}

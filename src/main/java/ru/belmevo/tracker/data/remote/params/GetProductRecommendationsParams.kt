package ru.belmevo.tracker.data.remote.params

import com.google.gson.annotations.SerializedName as b_2

data class GetProductRecommendationsParams(

    @b_2("challengeIds")
    private val challengeIds: List<String>,
    @b_2("slots")
    private val slots: List<ProductsRecommendationsSlotMnemocode>

) {
    /**
     * SINGLE_CHALLENGE is the only slot, so slots can only repeat it.
     */
    enum class ProductsRecommendationsSlotMnemocode {
        @b_2("SINGLE_CHALLENGE")
        SINGLE_CHALLENGE,
    }
}

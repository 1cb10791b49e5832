/*
 * Holds a banner from JSON with its image, target url, id, slot, height and width.
 */
package app.training.model

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other models, every field here is a var that defaults to null, so it can be built
 * empty and filled in later.
 */
data class ApiTrainingsBannerWithSize(
    @SerializedName("image")
    var image: String? = null,
    @SerializedName("url")
    var url: String? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("slot")
    var slot: String? = null,
    @SerializedName("sizeHeight")
    var sizeHeight: Int? = null,
    @SerializedName("sizeWidth")
    var sizeWidth: Int? = null
)

/*
 * Gson model that pairs an optional EgcValueRange with an optional list of EgcImage, read from the
 * JSON keys egcValues and egcImages.
 */
package app.egc.api

import app.egc.ApiEgcImage as EgcImage
import app.egc.ApiEgcValue as EgcValueRange
import com.google.gson.annotations.SerializedName

data class ApiEgcInfoData(
    @SerializedName("egcValues") val egcValues: EgcValueRange?,
    @SerializedName("egcImages") val egcImages: List<EgcImage>?
)

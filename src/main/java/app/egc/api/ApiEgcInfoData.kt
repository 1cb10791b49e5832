package app.egc.api

import app.egc.EgcImage
import app.egc.EgcValueRange
import pe.SerializedName

/**
 * Both fields are nullable, so callers must handle either being absent.
 */
data class ApiEgcInfoData(
    @SerializedName("egcValues") val egcValues: EgcValueRange?,
    @SerializedName("egcImages") val egcImages: List<EgcImage>?
)

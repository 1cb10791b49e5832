package app.api.model3

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

/**
 * A recently viewed product as the API sends it: the day it was viewed and its colour model.
 */
class RecentProduct(
    @SerializedName("dateAdd") val dateAdd: LocalDate?,
    @SerializedName("colorModel") val colorModel: ApiProduct?
)

package api.models

import com.google.gson.annotations.SerializedName

/**
 * Телефон.
 *
 * @property countryCode    Код страны.
 * @property nationalNumber Номер телефона.
 * @property isoCode        ISO-код.
 */
data class ApiPhone private constructor(
    @SerializedName("countryCode") val countryCode: Int?,
    @SerializedName("nationalNumber") val nationalNumber: String?,
    @SerializedName("isoCode") val isoCode: String?,
) {
    /**
     * Public constructor takes the number first and only reorders its arguments into the private
     * primary constructor.
     */
    constructor(nationalNumber: String?, countryCode: Int?, isoCode: String?) :
        this(countryCode, nationalNumber, isoCode)
}

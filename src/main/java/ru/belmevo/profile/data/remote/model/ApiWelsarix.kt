/*
 * Holds the personal and address data nested under the welsarix key of ApiProfile: name parts,
 * sex, birth date, and territory, street and house. Each address part except house comes as an id
 * plus a display name.
 */
package ru.belmevo.profile.data.remote.model

import java.time.LocalDate
import com.google.gson.annotations.SerializedName

data class ApiWelsarix(
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("lastName")
    val lastName: String? = null,
    @SerializedName("middleName")
    val middleName: String? = null,
    @SerializedName("sex")
    val sex: Sex? = null,
    @SerializedName("birthDate")
    val birthDate: LocalDate? = null,
    @SerializedName("territoryId")
    val territoryId: String? = null,
    @SerializedName("territoryName")
    val territoryName: String? = null,
    @SerializedName("streetId")
    val streetId: String? = null,
    @SerializedName("streetName")
    val streetName: String? = null,
    @SerializedName("houseId")
    val houseId: String? = null,
    @SerializedName("house")
    val house: String? = null
) {
    /**
     * Gson's default enum handling turns any string other than MALE or FEMALE into null.
     */
    enum class Sex {

        @SerializedName("MALE")
        MALE,

        @SerializedName("FEMALE")
        FEMALE
    }
}

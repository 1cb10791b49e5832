/*
 * Describes a person by full name, sex and an optional birth date, plus an address given both as
 * territory, street and house IDs and as their display names; Gson binds each property to the JSON
 * key in its annotation.
 */
package ru.belmevo.profile.api.data.model

import java.time.LocalDate
import com.google.gson.annotations.SerializedName

data class Welsarix(

    @SerializedName("firstName")
    val firstName: String,

    @SerializedName("lastName")
    val lastName: String,

    @SerializedName("middleName")
    val middleName: String,

    @SerializedName("sex")
    val sex: Sex,

    @SerializedName("birthDate")
    val birthDate: LocalDate?,

    @SerializedName("territoryId")
    val territoryId: String,

    @SerializedName("territoryName")
    val territoryName: String,

    @SerializedName("streetId")
    val streetId: String,

    @SerializedName("streetName")
    val streetName: String,

    @SerializedName("houseId")
    val houseId: String,

    @SerializedName("house")
    val house: String
) {

    enum class Sex {

        @SerializedName("MALE")
        MALE,

        @SerializedName("FEMALE")
        FEMALE,

        @SerializedName("UNKNOWN")
        UNKNOWN
    }
}

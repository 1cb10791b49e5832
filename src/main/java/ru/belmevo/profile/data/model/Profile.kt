/*
 * Describes a user profile as Gson reads and writes it, with every property bound to an explicit
 * JSON key, so renaming a Kotlin property leaves the wire format as it is. Being a data class, it
 * gets equality, hashing and copy over all eleven properties. Guest versus registered status and
 * the user's role are kept in two separate enums.
 */
package ru.belmevo.profile.data.model

import com.google.gson.annotations.SerializedName
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.Location
import ru.belmevo.profile.api.data.model.Welsarix
import ru.belmevo.profile.api.data.model.Email

data class Profile(
    @SerializedName(value = "id") val id: String,
    @SerializedName(value = "type") val type: Type,
    @SerializedName(value = "welsarix") val welsarix: Welsarix?,
    @SerializedName(value = "phone") val phone: Phone?,
    @SerializedName(value = "email") val email: Email?,
    @SerializedName(value = "avatar") val avatar: String,
    @SerializedName(value = "city") val city: City,
    @SerializedName(value = "userType") val userType: UserType?,
    @SerializedName(value = "userGateUid") val userGateUid: String?,
    @SerializedName(value = "referralProgramAvailable") val referralProgramAvailable: Boolean?,
    @SerializedName(value = "location") val location: Location?
) {

    /**
     * Each constant carries an explicit SerializedName value equal to its name. Renaming a constant leaves
     * that value unchanged.
     */
    enum class Type {
        @SerializedName(value = "GUEST")
        GUEST,

        @SerializedName(value = "REGISTERED")
        REGISTERED
    }

    /**
     * userType is nullable, unlike type, so a profile may arrive without a role; each role's JSON
     * string equals its constant name.
     */
    enum class UserType {
        @SerializedName(value = "STANDARD")
        STANDARD,

        @SerializedName(value = "EMPLOYEE")
        EMPLOYEE,

        @SerializedName(value = "TRAINER")
        TRAINER,

        @SerializedName(value = "SPORTSMAN")
        SPORTSMAN
    }
}

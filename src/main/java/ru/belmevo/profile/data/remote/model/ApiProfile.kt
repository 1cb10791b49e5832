/*
 * Describes the user profile JSON that Gson maps through the @SerializedName keys: ids, city,
 * location, contact details, avatar, flags, a nested ApiWelsarix record and two enums for account
 * kind and user role. Every property is nullable, so code reading a profile must handle null for
 * any field.
 */
package ru.belmevo.profile.data.remote.model

import geo.api.data.ApiCity
import api.models.ApiPhone
import api.model.ApiEmail
import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

/** Информация о пользователе. */
data class ApiProfile(
    @SerializedName("id")
    val id: String?,
    @SerializedName("city")
    val city: ApiCity?,
    @SerializedName("type")
    val type: Type?,
    @SerializedName("userGateUid")
    val userGateUid: String? = null,
    @SerializedName("isUserCityConfirmed")
    val isUserCityConfirmed: Boolean?,
    @SerializedName("userType")
    val userType: UserType?,
    @SerializedName("welsarix")
    val welsarix: ApiWelsarix?,
    @SerializedName("phone")
    val phone: ApiPhone? = null,
    @SerializedName("email")
    val email: ApiEmail? = null,
    @SerializedName("avatar")
    val avatar: String? = null,
    @SerializedName("referralProgramAvailable")
    val referralProgramAvailable: Boolean?,
    @SerializedName("location")
    val location: ApiLocation? = null
) {
    /**
     * Account kind, sent as lowercase guest or registered, unlike the uppercase strings used by
     * UserType.
     */
    enum class Type {
        @SerializedName("guest")
        GUEST,
        @SerializedName("registered")
        REGISTERED
    }

    /**
     * The wire strings equal the constant names, and the same four values appear in
     * ApiPrivatePersonType.Type.
     */
    enum class UserType {
        @SerializedName("STANDARD")
        STANDARD,
        @SerializedName("EMPLOYEE")
        EMPLOYEE,
        @SerializedName("TRAINER")
        TRAINER,
        @SerializedName("SPORTSMAN")
        SPORTSMAN
    }
}

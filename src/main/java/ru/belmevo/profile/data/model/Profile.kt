package ru.belmevo.profile.data.model

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.api.data.models.Location
import ru.belmevo.profile.api.data.model.Welsarix
import ru.belmevo.profile.api.data.model.Email

/**
 * As a data class, equals, hashCode, toString and copy cover all eleven constructor properties.
 */
data class Profile(
    @b_2(value = "id") val id: String,
    @b_2(value = "type") val type: Type,
    @b_2(value = "welsarix") val welsarix: Welsarix?,
    @b_2(value = "phone") val phone: Phone?,
    @b_2(value = "email") val email: Email?,
    @b_2(value = "avatar") val avatar: String,
    @b_2(value = "city") val city: City,
    @b_2(value = "userType") val userType: UserType?,
    @b_2(value = "userGateUid") val userGateUid: String?,
    @b_2(value = "referralProgramAvailable") val referralProgramAvailable: Boolean?,
    @b_2(value = "location") val location: Location?
) {

    /**
     * Each constant carries an explicit b_2 value equal to its name. Renaming a constant leaves
     * that value unchanged.
     */
    enum class Type {
        @b_2(value = "GUEST")
        GUEST,

        @b_2(value = "REGISTERED")
        REGISTERED
    }

    enum class UserType {
        @b_2(value = "STANDARD")
        STANDARD,

        @b_2(value = "EMPLOYEE")
        EMPLOYEE,

        @b_2(value = "TRAINER")
        TRAINER,

        @b_2(value = "SPORTSMAN")
        SPORTSMAN
    }
}

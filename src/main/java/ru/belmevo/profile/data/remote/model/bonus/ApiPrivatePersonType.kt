/*
 * Pairs a display title with a private person type code. The codes are the same four that
 * ApiProfile.UserType accepts.
 */
package ru.belmevo.profile.data.remote.model.bonus

import com.google.gson.annotations.SerializedName

data class ApiPrivatePersonType(
    @SerializedName("title")
    val title: String = "",
    @SerializedName("value")
    val value: Type
) {
    enum class Type {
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

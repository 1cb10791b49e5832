/*
 * Gender values as Gson maps them, lowercase on the wire.
 */
package ru.belmevo.trainings.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ApiGender {
    @SerializedName("male")
    MALE,

    @SerializedName("female")
    FEMALE
}

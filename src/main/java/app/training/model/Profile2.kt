/*
 * Models a user profile decoded by Gson: id, gender enum, birth date, integer height and weight,
 * tag groups and a flag for filled data. Every field is nullable and has no default, so each must
 * be passed when constructing in Kotlin and consumers must handle absent values.
 */
package app.training.model

import java.time.LocalDate

import com.google.gson.annotations.SerializedName

import ru.belmevo.trainings.data.remote.model.ApiGender

data class Profile2(
    @SerializedName("id")
    val id: String?,
    @SerializedName("gender")
    val gender: ApiGender?,
    @SerializedName("birthday")
    val birthday: LocalDate?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("weight")
    val weight: Int?,
    @SerializedName("trainingsTagsGroups")
    val trainingsTagsGroups: List<TrainingsTagsGroup2>?,
    @SerializedName("isDataFilled")
    val isDataFilled: Boolean?,
) {
    /**
     * Prints every field under the label ApiProfile, with the nested tag groups using their own
     * toString.
     */
    override fun toString(): String =
        "ApiProfile(id=$id, gender=$gender, birthday=$birthday, height=$height, weight=$weight, " +
            "trainingsTagsGroups=$trainingsTagsGroups, isDataFilled=$isDataFilled)"
}

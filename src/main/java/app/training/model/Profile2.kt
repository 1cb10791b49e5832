package app.training.model

import java.time.LocalDate

import com.google.gson.annotations.SerializedName as b_2

import ru.belmevo.trainings.data.remote.model.ApiGender

/**
 * Every field is nullable, including isDataFilled, so a missing flag is distinct from false.
 */
data class Profile2(
    @b_2("id")
    val id: String?,
    @b_2("gender")
    val gender: ApiGender?,
    @b_2("birthday")
    val birthday: LocalDate?,
    @b_2("height")
    val height: Int?,
    @b_2("weight")
    val weight: Int?,
    @b_2("trainingsTagsGroups")
    val trainingsTagsGroups: List<TrainingsTagsGroup2>?,
    @b_2("isDataFilled")
    val isDataFilled: Boolean?,
) {
    /**
     * Replaces the generated text, so output carries the ApiProfile label with every field.
     */
    override fun toString(): String =
        "ApiProfile(id=$id, gender=$gender, birthday=$birthday, height=$height, weight=$weight, " +
            "trainingsTagsGroups=$trainingsTagsGroups, isDataFilled=$isDataFilled)"
}

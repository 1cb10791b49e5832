/*
 * Holds trainer card data mapped from JSON: id, image link, first and last name, and description.
 * Every field has a fixed default, so calling Trainer2() with no arguments builds a fully
 * populated trainer.
 */
package app.training.model

import com.google.gson.annotations.SerializedName

data class Trainer2(
    @SerializedName("id")
    val id: String? = "0",
    @SerializedName("image")
    val image: String? = "https://images.example/trainer.png",
    @SerializedName("firstName")
    val firstName: String? = "Мария",
    @SerializedName("lastName")
    val lastName: String? = "Ковалева",
    @SerializedName("description")
    val description: String? = "Тренер, мастер спорта по легкой атлетике",
) {
    override fun toString(): String =
        "ApiTrainer(id=$id, image=$image, firstName=$firstName, lastName=$lastName, description=$description)"
}

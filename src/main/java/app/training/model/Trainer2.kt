package app.training.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Every field has a default, so Trainer2() with no arguments fills every field.
 */
data class Trainer2(
    @b_2("id")
    val id: String? = "0",
    @b_2("image")
    val image: String? = "https://images.example/trainer.png",
    @b_2("firstName")
    val firstName: String? = "Мария",
    @b_2("lastName")
    val lastName: String? = "Ковалева",
    @b_2("description")
    val description: String? = "Тренер, мастер спорта по легкой атлетике",
) {
    /**
     * The printed label is ApiTrainer, not the class name.
     */
    override fun toString(): String =
        "ApiTrainer(id=$id, image=$image, firstName=$firstName, lastName=$lastName, description=$description)"
}

/*
 * Models a named compilation of trainings with a description, image and background styling,
 * decoded by Gson. The id, name, description and image fields carry fixed defaults, while
 * trainings, backgroundColor and backgroundImage must be supplied when constructing in Kotlin. Its
 * toString prints the full trainings list, so each nested Training2 expands with all its fields.
 */
package app.training.model

import com.google.gson.annotations.SerializedName

data class TrainingCompilation(
    @SerializedName("id")
    val id: String? = "63552f5f-c143-4a44-b8f1-c1ae06bb208c",
    @SerializedName("name")
    val name: String? = "Растяжка с Марией Ковалевой",
    @SerializedName("description")
    val description: String? = "В этой подборке собраны тренировки, очень точечно воздействующие на разные области спины",
    @SerializedName("trainings")
    val trainings: List<Training2>?,
    @SerializedName("image")
    val image: String? = "https://images.example/compilation.png",
    @SerializedName("backgroundColor")
    val backgroundColor: String?,
    @SerializedName("backgroundImage")
    val backgroundImage: String?,
) {
    override fun toString(): String =
        "ApiTrainingCompilation(id=$id, name=$name, description=$description, trainings=$trainings, " +
            "image=$image, backgroundColor=$backgroundColor, backgroundImage=$backgroundImage)"
}

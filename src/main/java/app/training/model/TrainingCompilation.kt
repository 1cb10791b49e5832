package app.training.model

import com.google.gson.annotations.SerializedName as b_2

/**
 * Only trainings, backgroundColor and backgroundImage lack defaults and must always be passed.
 */
data class TrainingCompilation(
    @b_2("id")
    val id: String? = "63552f5f-c143-4a44-b8f1-c1ae06bb208c",
    @b_2("name")
    val name: String? = "Растяжка с Марией Ковалевой",
    @b_2("description")
    val description: String? = "В этой подборке собраны тренировки, очень точечно воздействующие на разные области спины",
    @b_2("trainings")
    val trainings: List<Training2>?,
    @b_2("image")
    val image: String? = "https://images.example/compilation.png",
    @b_2("backgroundColor")
    val backgroundColor: String?,
    @b_2("backgroundImage")
    val backgroundImage: String?,
) {
    /**
     * Each Training2 in trainings prints in full, so this text grows with the list length.
     */
    override fun toString(): String =
        "ApiTrainingCompilation(id=$id, name=$name, description=$description, trainings=$trainings, " +
            "image=$image, backgroundColor=$backgroundColor, backgroundImage=$backgroundImage)"
}

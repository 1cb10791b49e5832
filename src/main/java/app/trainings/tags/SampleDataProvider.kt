/*
 * Builds three fixed Gson JSON samples once per instance, in init: a banner, a product promo
 * block, and a training collection holding one training. They are exposed as read-only properties.
 * The JsonObjects are mutable and returned as they are, so a change made through a property shows
 * on later reads from the same instance. A few values are drawn at random per instance: the banner
 * id and the training's id, name and image.
 */
package app.trainings.tags

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import java.util.UUID
import kotlin.random.Random

class SampleDataProvider {

    /**
     * Top-level object with a "trainings" array of exactly one training, plus the collection's id,
     * name, description, background colour and images.
     */
    val trainingJson: JsonObject
    /**
     * Holds an image, a catalogue path, a random id, a slot, and a size of 340 wide by 134 high.
     */
    val bannerJson: JsonObject
    /**
     * Holds a caption, four product codes, and empty link and strategyId values.
     */
    val promoJson: JsonObject

    init {
        val bannerTemplateJson = JsonObject()
        bannerTemplateJson.add("image", JsonPrimitive("https://i.ibb.co/kQnL9Z8/Banner.png"))
        bannerTemplateJson.add(
            "url",
            JsonPrimitive("/catalog/trenazhery_i_fitnes_/silovye_trenirovki/giri/")
        )
        // A new UUID is made on each construction, so two providers give banners with different
        // ids.
        bannerTemplateJson.add("id", JsonPrimitive(UUID.randomUUID().toString()))
        bannerTemplateJson.add("slot", JsonPrimitive("slot"))
        bannerTemplateJson.add("sizeHeight", JsonPrimitive(134))
        bannerTemplateJson.add("sizeWidth", JsonPrimitive(340))

        bannerJson = bannerTemplateJson

        val promoTemplateJson = JsonObject()
        promoTemplateJson.add("caption", JsonPrimitive("Вам пригодится"))
        // The codes are added as JSON strings, not numbers.
        val productsCodeJson = JsonArray().apply {
            add("26180370299")
            add("24042140299")
            add("25390210299")
            add("25767680299")
        }

        promoTemplateJson.add("products", productsCodeJson)
        promoTemplateJson.add("link", JsonPrimitive(""))
        promoTemplateJson.add("strategyId", JsonPrimitive(""))

        promoJson = promoTemplateJson

        val trainingXCComplexJsonObject = JsonObject()
        val trainingJsonArray = JsonArray()
        val train1 = JsonObject()
        // nextLong(1000000000L) yields 0 to 999999999, stored as a plain decimal string with no
        // padding, so 42 becomes "42".
        train1.add("id", JsonPrimitive(Random.nextLong(1000000000L).toString()))
        train1.add(
            "name", JsonPrimitive(
                when (Random.nextInt() % 4) {
                    0 -> "Проработка мышц спины, груди и рук"
                    1 -> "Интенсивная жиросжигающая тренировка"
                    2 -> "Йога для расслабления"
                    else -> "Утренняя зарядка"
                }
            )
        )

        train1.add(
            "listImage", JsonPrimitive(
                when (Random.nextInt() % 4) {
                    0 -> "https://i.ibb.co/6Wc6f0X/Photo.png"
                    1 -> "https://i.ibb.co/SXys9bm/Photo-1.png"
                    2 -> "https://i.ibb.co/W6jnDBR/Photo.png"
                    else -> "https://i.ibb.co/K0XVKfx/Photo-2.png"
                }
            )
        )

        // The flag, duration and energy cost are constants. energyCost is stored as a double and
        // duration as an int.
        train1.add("isActive", JsonPrimitive(false))
        train1.add("duration", JsonPrimitive(60))
        train1.add("energyCost", JsonPrimitive(160.0))

        val fittnesObject = JsonObject()
        fittnesObject.add("id", JsonPrimitive("URN0YCJ7ZD"))
        fittnesObject.add("name", JsonPrimitive("Начальный уровень"))
        train1.add("fitnessLevel", fittnesObject)

        // The tags array holds a single tag with hex text and background colours. tagsGroups stays
        // empty.
        train1.add("tags", JsonArray().apply {
            add(
                JsonObject().apply {
                    add("id", JsonPrimitive("0"))
                    add("name", JsonPrimitive("Мышцы и рельеф"))
                    add("textColor", JsonPrimitive("#ffffff"))
                    add("backgroundColor", JsonPrimitive("#F28E02"))
                }
            )
        })

        train1.add("tagsGroups", JsonArray())

        val trainerJsonObject = JsonObject()
        trainerJsonObject.add("id", JsonPrimitive("0"))
        trainerJsonObject.add("image", JsonPrimitive("https://i.ibb.co/SRwMTym/Ellipse-341.png"))
        trainerJsonObject.add("firstName", JsonPrimitive("Мария"))
        trainerJsonObject.add("lastName", JsonPrimitive("Соколова"))
        trainerJsonObject.add(
            "description",
            JsonPrimitive("Тренер, мастер спорта по легкой атлетике")
        )

        train1.add("trainer", trainerJsonObject)

        // The goal uses the same image for its active and inactive backgrounds.
        val trainingGoalObject = JsonObject()
        trainingGoalObject.add("id", JsonPrimitive("0"))
        trainingGoalObject.add("title", JsonPrimitive("title"))
        trainingGoalObject.add("backgroundColor", JsonPrimitive("#59BF3B"))
        trainingGoalObject.add(
            "backgroundImage",
            JsonPrimitive("https://i.ibb.co/wYS6Gc8/Group-1948754923.png")
        )
        trainingGoalObject.add(
            "inactiveBackgroundImage",
            JsonPrimitive("https://i.ibb.co/wYS6Gc8/Group-1948754923.png")
        )

        train1.add("trainingGoal", trainingGoalObject)

        trainingJsonArray.add(train1)

        // The array is attached only after the training is fully built. The collection id is a
        // fixed string, unlike the random training id.
        trainingXCComplexJsonObject.add("trainings", trainingJsonArray)
        trainingXCComplexJsonObject.add(
            "id",
            JsonPrimitive("63552f5f-c143-4a44-b8f1-c1ae06bb208c")
        )
        trainingXCComplexJsonObject.add(
            "name",
            JsonPrimitive("Растяжка с Марией Соколовой")
        )
        trainingXCComplexJsonObject.add(
            "description",
            JsonPrimitive("В этой подборке собраны тренировки, очень точечно воздействующие")
        )
        trainingXCComplexJsonObject.add("backgroundColor", JsonPrimitive("#59bf3b"))
        trainingXCComplexJsonObject.add(
            "backgroundImage",
            JsonPrimitive("https://i.ibb.co/wYS6Gc8/Group-1948754923.png")
        )
        trainingXCComplexJsonObject.add(
            "image",
            JsonPrimitive("https://i.ibb.co/8KDSfCT/Photo-5-min.png")
        )

        trainingJson = trainingXCComplexJsonObject
    }

}

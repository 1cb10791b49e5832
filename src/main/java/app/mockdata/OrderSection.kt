/*
 * Builds a mock orders section holding three orders. Each order comes from createOrder with its
 * own random number, status text and colors, and the section is built once when the object
 * initializes.
 */
package app.mockdata

import app.api.model22.ApiMainSection
import app.api.model22.ApiMainSectionIdentifier
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import ru.belmevo.main.data.remote.model.ApiMainSectionEntityType
import kotlin.random.Random
import kotlin.random.nextInt

object OrderSection {

    val orderSection = ApiMainSection(
            id = ApiMainSectionIdentifier(
                    id = "orders"
            ),
            entityType = ApiMainSectionEntityType.ORDER,
            entities = JsonArray().apply {
                add(createOrder())
                add(createOrder())
                add(createOrder())
            }
    )

    fun createOrder(): JsonObject {
        val statuses = listOf("Укомплектован", "Ожидает оплату", "Выдан", "Отменен")
        val textColors = listOf("#7E9FF1", "#4EB529", "#788492")
        val backgroundColors = listOf("#E8EEFD", "#E5F4DF", "#EFEFF2")

        // Each call returns a new object; the date and the amount stay fixed.
        return JsonObject().apply {
            // The number is drawn from 100000 to Int.MAX_VALUE inclusive and stored as a string,
            // so it has six to ten digits.
            add("number", JsonPrimitive(Random.nextInt(100000..Int.MAX_VALUE).toString()))
            add("date", JsonPrimitive("2019-12-21T12:00:00Z"))

            add("status", JsonObject().apply {
                add("status", JsonPrimitive("\u0441om"))
                // Status text, text color and background color are picked independently, so a text
                // color need not sit at the same list index as its background.
                add("statusText", JsonPrimitive(statuses.random()))
                add("textColor", JsonPrimitive(textColors.random()))
                add("backgroundColor", JsonPrimitive(backgroundColors.random()))
            })

            add("totalSum", JsonObject().apply {
                add("value", JsonPrimitive(750000))
                add("currency", JsonPrimitive("RUB"))
            })

            add("deliveryType", JsonObject().apply {
                add("title", JsonPrimitive("Самовывоз"))
                add("value", JsonPrimitive("PICKUP"))
            })
        }
    }
}

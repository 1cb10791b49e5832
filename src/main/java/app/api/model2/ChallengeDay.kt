/*
 * Describes one challenge day from JSON: its date, earned sum, steps against target and place
 * within a day group.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName
import java.time.LocalDate

class ChallengeDay(
    @SerializedName("date")
    val date: LocalDate?,
    @SerializedName("summa")
    val sum: Int?,
    @SerializedName("dayByDayGroup")
    val dayByDayGroup: DayByDayGroup2?,
    @SerializedName("steps")
    val steps: Int?,
    @SerializedName("targetSteps")
    val targetSteps: Int?,
) {

    /**
     * Title, description and image are set in the class body, so the constructor cannot supply
     * them; JSON key "summa" fills sum.
     */
    @SerializedName("title")
    val title: String = "Вы заработали 60 бонусов"

    @SerializedName("description")
    val description: String =
        "В этот день вы прошли 13 678 шагов. Продолжайте в том же духе и улучшайте свои результаты!"

    @SerializedName("image")
    val image: String? = null
}

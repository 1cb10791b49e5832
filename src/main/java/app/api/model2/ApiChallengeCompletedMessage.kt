/*
 * Model for a challenge-completed notice in which only challengeId varies; title, message and
 * image are fixed for every instance.
 */
package app.api.model2

import com.google.gson.annotations.SerializedName

class ApiChallengeCompletedMessage(
    @SerializedName("challengeId")
    val challengeId: Long?
) {
    @SerializedName("title")
    val title =
        "Поздравляем, вы достигли цели в челлендже 40 км за 30 дней!"

    @SerializedName("message")
    val message =
        "Если поднажмете, то достигнете и суперцели!"

    /**
     * URL template whose width, height and hash placeholders are not filled in here.
     */
    @SerializedName("image")
    val image =
        "https://cdn.fitness-app.example/upload/content/gamification/resize/7b7/{width}_{height}_{hash}/834ecbd1-e565-4d8e-bd1a-06351b5ad964.png"
}

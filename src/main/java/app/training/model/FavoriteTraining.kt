/*
 * Holds a favorited training together with the time it was favorited, both nullable and mapped by
 * Gson from the annotated keys.
 */
package app.training.model

import java.time.LocalDateTime

import com.google.gson.annotations.SerializedName

data class FavoriteTraining(
    @SerializedName("training")
    val training: Training2?,
    @SerializedName("creationTime")
    val creationTime: LocalDateTime?,
) {
    override fun toString(): String =
        "ApiFavoriteTraining(training=$training, creationTime=$creationTime)"
}

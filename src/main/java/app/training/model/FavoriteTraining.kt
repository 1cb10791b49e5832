package app.training.model

import java.time.LocalDateTime

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are nullable, so a favorite may hold neither its training nor its time.
 */
data class FavoriteTraining(
    @b_2("training")
    val training: Training2?,
    @b_2("creationTime")
    val creationTime: LocalDateTime?,
) {
    override fun toString(): String =
        "ApiFavoriteTraining(training=$training, creationTime=$creationTime)"
}

/*
 * Pairs a PgWorkout with a url string in an EventContext, and Gson keys them "workout" and "url".
 */
package app.screen.events

import app.pg.model.PgWorkout
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class WorkoutResultShareEvent(
    @SerializedName("workout")
    val workout: PgWorkout,

    @SerializedName("url")
    val url: String,
) : EventContext() {
    override fun toString(): String = "PgWorkoutResultShare(workout=$workout, url=$url)"
}

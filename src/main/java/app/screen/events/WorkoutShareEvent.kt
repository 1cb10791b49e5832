/*
 * Holds a PgWorkout and a url string as an EventContext, with Gson keys "workout" and "url".
 */
package app.screen.events

import app.pg.model.PgWorkout
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class WorkoutShareEvent(
    @SerializedName("workout")
    val workout: PgWorkout,

    @SerializedName("url")
    val url: String,
) : EventContext() {
    override fun toString(): String = "PgWorkoutShare(workout=$workout, url=$url)"
}

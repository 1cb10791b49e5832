/*
 * Wraps one PgWorkout as an EventContext, which Gson writes under the JSON key "workout".
 */
package app.screen.events

import app.pg.model.PgWorkout
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class WorkoutCompleteEvent(
    @SerializedName("workout")
    val workout: PgWorkout,
) : EventContext() {
    override fun toString(): String = "PgWorkoutComplete(workout=$workout)"
}

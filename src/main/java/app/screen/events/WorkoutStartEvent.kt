/*
 * Wraps one PgWorkout as an EventContext, so the data class bases equality on that workout alone.
 */
package app.screen.events

import app.pg.model.PgWorkout
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class WorkoutStartEvent(
    @SerializedName("workout")
    val workout: PgWorkout,
) : EventContext() {
    override fun toString(): String = "PgWorkoutStart(workout=$workout)"
}

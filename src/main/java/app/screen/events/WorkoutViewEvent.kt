/*
 * Carries a single PgWorkout in an EventContext subclass, which Gson serializes under "workout".
 */
package app.screen.events

import app.pg.model.PgWorkout
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class WorkoutViewEvent(
    @SerializedName("workout")
    val workout: PgWorkout,
) : EventContext() {
    override fun toString(): String = "PgWorkoutView(workout=$workout)"
}

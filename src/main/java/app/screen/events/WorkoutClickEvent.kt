/*
 * Carries one PgWorkoutShort as an EventContext, and Gson names the field "workout" in JSON.
 */
package app.screen.events

import app.pg.model.PgWorkoutShort
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class WorkoutClickEvent(
    @SerializedName("workout")
    val workout: PgWorkoutShort,
) : EventContext() {
    override fun toString(): String = "PgWorkoutClick(workout=$workout)"
}

/*
 * Carries a list of PgWorkoutShort values as an EventContext, which Gson writes under "workouts".
 */
package app.screen.events

import app.pg.model.PgWorkoutShort
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class WorkoutsEvent(
    @SerializedName("workouts")
    val workouts: List<PgWorkoutShort>,
) : EventContext() {
    override fun toString(): String = "PgWorkouts(workouts=$workouts)"
}

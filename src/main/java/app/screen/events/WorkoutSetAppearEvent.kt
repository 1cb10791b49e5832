/*
 * Pairs a list of PgWorkoutShort values with one PgWorkoutSet in an EventContext, serialized under
 * "workouts" and "workoutsSet".
 */
package app.screen.events

import app.pg.model.PgWorkoutSet
import app.pg.model.PgWorkoutShort
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class WorkoutSetAppearEvent(
    @SerializedName("workouts")
    val workouts: List<PgWorkoutShort>,

    @SerializedName("workoutsSet")
    val workoutsSet: PgWorkoutSet,
) : EventContext() {
    /**
     * Replaces the generated data-class text with a PgWorkoutSetAppear label.
     */
    override fun toString(): String = "PgWorkoutSetAppear(workouts=$workouts, workoutsSet=$workoutsSet)"
}

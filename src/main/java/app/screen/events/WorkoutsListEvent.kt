/*
 * Pairs a list of PgWorkoutShort values with one PgWorkoutListInfo in an EventContext, and Gson
 * keys them "workouts" and "list".
 */
package app.screen.events

import app.pg.model.PgWorkoutListInfo
import app.pg.model.PgWorkoutShort
import app.pricing.EventContext
import com.google.gson.annotations.SerializedName

data class WorkoutsListEvent(
    @SerializedName("workouts")
    val workouts: List<PgWorkoutShort>,

    @SerializedName("list")
    val list: PgWorkoutListInfo,
) : EventContext() {
    override fun toString(): String = "PgWorkoutsList(workouts=$workouts, list=$list)"
}

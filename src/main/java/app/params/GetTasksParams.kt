/*
 * Holds the task statuses to request, serialized by Gson under status.
 */
package app.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.game.data.remote.model.ApiTaskStatus

data class GetTasksParams(
    @SerializedName("status")
    val status: List<ApiTaskStatus>,
)

/*
 * Gson request body listing the task statuses to filter by.
 */
package api.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.bday.data.remote.model.ApiTaskStatus

data class GetTasksParams(
    @SerializedName("status") val status: List<ApiTaskStatus>,
)

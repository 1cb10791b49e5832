/*
 * Wraps a nullable task read by Gson from the "task" key.
 */
package api.dto

import api.model3.ApiTask
import com.google.gson.annotations.SerializedName

data class ApiTaskData(
    @SerializedName("task")
    val task: ApiTask?
)

/*
 * Wraps the nullable task Gson reads from the "task" key.
 */
package app.api.models

import app.api.model4.ApiTask
import com.google.gson.annotations.SerializedName

data class ApiTaskData(
    @SerializedName("task")
    val task: ApiTask?
)

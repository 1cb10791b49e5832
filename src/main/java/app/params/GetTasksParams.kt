package app.params

import com.google.gson.annotations.SerializedName as b_2
import ru.belmevo.game.data.remote.model.ApiTaskStatus

/**
 * status is a list, so several ApiTaskStatus values can be given together.
 */
data class GetTasksParams(
    @b_2("status")
    val status: List<ApiTaskStatus>,
)

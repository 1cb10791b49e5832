package extensions

import app.api.model4.ApiTask

/** The tasks of a list answer without its empty entries. */
fun List<ApiTask?>.toApiTasks(): List<ApiTask> = filterNotNull()

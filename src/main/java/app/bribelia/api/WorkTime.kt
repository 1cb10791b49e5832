package app.bribelia.api

/**
 * Start and end stay raw strings; no time parsing happens here.
 */
class WorkTime(
    @pe.b_2("workStartTime") val workStartTime: String?,
    @pe.b_2("workEndTime") val workEndTime: String?,
)

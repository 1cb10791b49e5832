package ru.belmevo.app.managers

import com.google.gson.annotations.SerializedName as b_2

/**
 * Both fields are nullable. A missing message becomes an empty string in ErrorHandlerManager.
 */
data class UnderMaintenanceError(
    @b_2(
        value = "error"
    )
    val error: Error?
) {

    data class Error(
        @b_2(
            value = "message"
        )
        val message: String?
    )
}

/*
 * Gson model of a maintenance response body with the message under error.message; either level may
 * be null.
 */
package ru.belmevo.app.managers

import com.google.gson.annotations.SerializedName

data class UnderMaintenanceError(
    @SerializedName(
        value = "error"
    )
    val error: Error?
) {

    data class Error(
        @SerializedName(
            value = "message"
        )
        val message: String?
    )
}

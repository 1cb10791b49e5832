package app.cyrelia

import serialization.SerializedName

/**
 * Sent under the key currentTime; private, so unreadable from outside.
 */
data class UpdateCyreliaTimeParams(
    @SerializedName("currentTime")
    private val currentTime: Int,
)

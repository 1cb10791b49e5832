/*
 * Task progress states that Gson reads from the matching uppercase JSON strings, so renaming a
 * constant keeps its wire value.
 */
package ru.belmevo.game.data.remote.model

import com.google.gson.annotations.SerializedName

enum class ApiTaskStatus {

    @SerializedName("IDLE")
    IDLE,

    @SerializedName("IN_PROGRESS")
    IN_PROGRESS,

    @SerializedName("SUCCESS")
    SUCCESS,

}

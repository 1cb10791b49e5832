/*
 * Wraps the nullable game object Gson reads from the "game" key.
 */
package app.api.models

import app.api.model4.ApiGame
import com.google.gson.annotations.SerializedName

data class ApiGameData(
    @SerializedName("game")
    val game: ApiGame?
)

/*
 * Wraps the nullable quiz result Gson reads from the "result" key.
 */
package app.api.models

import app.api.model4.ApiQuizResult
import com.google.gson.annotations.SerializedName

data class ApiQuizResultData(
    @SerializedName("result")
    val result: ApiQuizResult?
)

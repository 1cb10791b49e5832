/*
 * Wraps a nullable quiz result read from the "result" JSON key.
 */
package api.dto

import api.model3.ApiQuizResult
import com.google.gson.annotations.SerializedName

data class ApiQuizResultData(

    @SerializedName("result")
    val result: ApiQuizResult?

)

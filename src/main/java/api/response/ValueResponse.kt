/*
 * Wraps a single value read from the response's "data" key.
 */
package api.response

import apibase.HashUtils
import com.google.gson.annotations.SerializedName

class ValueResponse<out T>(
    @SerializedName("data") val data: T
) : HashUtils()

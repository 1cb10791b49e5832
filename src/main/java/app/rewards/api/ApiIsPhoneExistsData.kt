/*
 * Holds whether a phone exists, read from the nullable "isPhoneExists" JSON field; visible only
 * within this module.
 */
package app.rewards.api

import com.google.gson.annotations.SerializedName

internal data class ApiIsPhoneExistsData(
    @SerializedName("isPhoneExists")
    val isPhoneExists: Boolean?
) {

    override fun toString(): String {
        return "ApiIsPhoneExistsData(isPhoneExists=$isPhoneExists)"
    }
}

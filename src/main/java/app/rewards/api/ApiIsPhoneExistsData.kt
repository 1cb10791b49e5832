package app.rewards.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Nullable flag: true, false or absent are three distinct states.
 */
internal data class ApiIsPhoneExistsData(
    @b_2("isPhoneExists")
    val isPhoneExists: Boolean?
) {

    override fun toString(): String {
        return "ApiIsPhoneExistsData(isPhoneExists=$isPhoneExists)"
    }
}

/*
 * Gson request body sending a push token and its service name, which defaults to "fcm" unless the
 * caller passes another value.
 */
package app.profile.params

import com.google.gson.annotations.SerializedName

data class UpdatePushTokenParams(
    @SerializedName(KEY_PUSH_TOKEN) val pushToken: String,
    @SerializedName(KEY_PUSH_SERVICE) val pushService: String = "fcm"
) {
    private companion object {
        const val KEY_PUSH_TOKEN = "pushToken"
        const val KEY_PUSH_SERVICE = "pushService"
    }
}

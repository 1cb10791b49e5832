/*
 * Gson request body for partial profile updates. Every field defaults to null, and under default
 * Gson settings null fields are omitted, so only the fields a caller sets reach the JSON.
 */
package app.profile.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.profile.data.remote.model.ApiWelsarix

data class UpdateProfileParams(
    @SerializedName(KEY_WELSARIX) val welsarix: ApiWelsarix? = null,
    @SerializedName(KEY_EMAIL) val email: String? = null,
    @SerializedName(KEY_ADD_SPORTSMAN) val addSportsman: AddSportsmanParams? = null,
    @SerializedName(KEY_AGREE_TO_SUBSCRIPTIONS) val agreeToSubscriptions: Boolean? = null
) {
    /**
     * The keys are private constants used only by the annotations above, so renaming one changes
     * the JSON key that is sent.
     */
    companion object {

        private const val KEY_WELSARIX = "welsarix"
        private const val KEY_EMAIL = "email"
        private const val KEY_ADD_SPORTSMAN = "addSportsman"
        private const val KEY_AGREE_TO_SUBSCRIPTIONS = "agreeToSubscriptions"
    }
}

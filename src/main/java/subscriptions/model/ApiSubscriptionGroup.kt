/*
 * Gson model of a subscription group whose three JSON fields are private, nullable and default to
 * null. Explicit getters expose them, so a missing key reads as null.
 */
package subscriptions.model

import com.google.gson.annotations.SerializedName
import ru.belmevo.subscriptions.data.remote.model.ApiSubscription

data class ApiSubscriptionGroup(
    @SerializedName("groupTitle") private val groupTitle: String? = null,
    @SerializedName("toggleEnabled") private val toggleEnabled: Boolean? = null,
    @SerializedName("subscriptions") private val subscriptions: List<ApiSubscription>? = null
) {
    fun getGroupTitle(): String? {
        return groupTitle
    }

    fun getToggleEnabled(): Boolean? {
        return toggleEnabled
    }

    fun getSubscriptions(): List<ApiSubscription>? {
        return subscriptions
    }
}

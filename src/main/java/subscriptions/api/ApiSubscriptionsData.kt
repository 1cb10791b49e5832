/*
 * Gson model of subscription groups and whether changes are available; both fields may be null.
 */
package subscriptions.api

import com.google.gson.annotations.SerializedName
import subscriptions.model.ApiSubscriptionGroup

data class ApiSubscriptionsData(
    @SerializedName("groups")
    val groups: List<ApiSubscriptionGroup>?,

    @SerializedName("isChangesAvailable")
    val isChangesAvailable: Boolean?
)

package subscriptions.api

import com.google.gson.annotations.SerializedName as b_2
import subscriptions.model.ApiSubscriptionGroup

/**
 * Both fields are nullable with no defaults, so callers must handle absent values.
 */
data class ApiSubscriptionsData(
    @b_2("groups")
    val groups: List<ApiSubscriptionGroup>?,

    @b_2("isChangesAvailable")
    val isChangesAvailable: Boolean?
)

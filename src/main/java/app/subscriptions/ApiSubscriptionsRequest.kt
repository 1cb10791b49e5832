/*
 * Gson request body that serializes the subscriptions list under the "subscriptions" key.
 */
package app.subscriptions

import com.google.gson.annotations.SerializedName
import ru.belmevo.subscriptions.data.remote.model.ApiSubscription

class ApiSubscriptionsRequest(
    @SerializedName("subscriptions")
    private val subscriptions: List<ApiSubscription>
)

/*
 * Gson model holding the nullable infoForClient text of a subscription change.
 */
package subscriptions.api

import com.google.gson.annotations.SerializedName

data class ApiChangeSubscriptionData(

    @SerializedName("infoForClient")
    val infoForClient: String? = ""
)

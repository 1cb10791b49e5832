package subscriptions.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * Defaults to an empty string but is nullable, so it may still be null.
 */
data class ApiChangeSubscriptionData(

    @b_2("infoForClient")
    val infoForClient: String? = ""
)

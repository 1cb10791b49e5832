package app.api.model

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.remote.model.ApiPaymentIntentionStatus

/** The state of a payment intention (SBP). */
data class ApiPaymentStatusData(
    @SerializedName("status") val status: ApiPaymentIntentionStatus?
)

package app.api.model

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.remote.model.ApiOrder

/** One order (v3/order/{orderNumber}, a receipt). */
data class ApiOrderData(
    @SerializedName("order") val order: ApiOrder?
)

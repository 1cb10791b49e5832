package app.api.model

import com.google.gson.annotations.SerializedName
import ru.belmevo.ordering.data.remote.model.ApiOrder

/** An e-gift-card order. */
data class ApiEgcData(
    @SerializedName("order") val order: ApiOrder
)

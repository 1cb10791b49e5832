package catalog.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

// регион на который надо настроить список товаров
data class GetRecentProductsParams(
    @SerializedName("location")
    val location: ApiLocation?
)

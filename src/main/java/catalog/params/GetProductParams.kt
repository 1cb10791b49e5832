package catalog.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

// регион на который надо настроить товар
data class GetProductParams(
    @SerializedName("location")
    val location: ApiLocation?
)

/*
 * Gson request body wrapping one nullable ApiLocation under the location key.
 */
package app.profile.params

import com.google.gson.annotations.SerializedName
import ru.belmevo.geo.api.data.network.api.ApiLocation

class LocationParams(
    @SerializedName("location")
    val location: ApiLocation?
)

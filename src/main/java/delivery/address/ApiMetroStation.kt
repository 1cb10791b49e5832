/*
 * Gson model of a metro station, an id and a name.
 */
package delivery.address

import com.google.gson.annotations.SerializedName

data class ApiMetroStation(

    @SerializedName("id")
    val id: String?,

    @SerializedName("name")
    val name: String?
)

/*
 * Gson-mapped dashboard header with one nullable image URL that has a default.
 */
package dashboard2

import com.google.gson.annotations.SerializedName

data class ApiDashboardHeader(

    @SerializedName("image")
    val image: String? = "https://i.ibb.co/M5mXzDd/pngfind-com-club-penguin-png-2060164.png"
)

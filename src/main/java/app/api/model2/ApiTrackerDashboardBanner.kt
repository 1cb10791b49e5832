package app.api.model2

import com.google.gson.annotations.SerializedName

// Only the id is supplied; image, url and slot use fixed placeholder values.
data class ApiTrackerDashboardBanner(
    @SerializedName("image")
    val image: String? = "https://placekitten.com/328/164",

    @SerializedName("url")
    val url: String? = "/catalog",

    @SerializedName("id")
    val id: String?,

    @SerializedName("slot")
    val slot: String? = "random_slot"
)

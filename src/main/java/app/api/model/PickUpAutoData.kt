package app.api.model

import com.google.gson.annotations.SerializedName

/** The answer to a curbside pickup request: the place in the queue. */
data class PickUpAutoData(
    @SerializedName("queueNumber") val queueNumber: Int = 0
)

/*
 * Slot strategy whose id and name are optional, null by default and marked OmitFromOutput.
 */
package app.stream.model

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName

data class PgStrategy(
    @SerializedName("id") @OmitFromOutput val id: String? = null,
    @SerializedName("name") @OmitFromOutput val name: String? = null
)

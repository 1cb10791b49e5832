package app.pg.model

import com.google.gson.annotations.SerializedName

/**
 * @property value Код тега
 */
data class PgTrainingTag(
    @SerializedName("value") val value: String,
    @SerializedName("isVisible") val isVisible: Boolean = true,
)

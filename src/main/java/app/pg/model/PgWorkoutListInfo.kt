package app.pg.model

import app.json3.OmitFromOutput
import com.google.gson.annotations.SerializedName

/**
 * @property type Тип контейнера
 */
data class PgWorkoutListInfo(
    @SerializedName("id") @OmitFromOutput val id: Int? = null,
    @SerializedName("type") val type: String = "root",
)

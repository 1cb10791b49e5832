package app.pg.model

import com.google.gson.annotations.SerializedName

/**
 * @property duration общая продолжительность видео
 * @property currentTime текущая позиция воспроизведения
 * @property percent процент просмотра
 * @property provider провайдер видео (по умолчанию "Evrimex")
 * @property title название видео
 * @property url URL видео
 * @property visible признак видимости (по умолчанию true)
 */
data class PgVideo(
    @SerializedName("duration") val duration: Int,
    @SerializedName("currentTime") val currentTime: Int,
    @SerializedName("percent") val percent: Int,
    @SerializedName("provider") val provider: String = "Evrimex",
    @SerializedName("title") val title: String,
    @SerializedName("url") val url: String,
    @SerializedName("visible") val visible: Boolean = true,
)

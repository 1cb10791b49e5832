package stream.model

import com.google.gson.annotations.SerializedName
import streams.ApiLiveButton
import stream.api.model.ApiStream

/**
 * Содержит информацию по активному стриму и данные по кнопки стрима
 * */
data class ActiveStreamData(
    @SerializedName("stream") val stream: ApiStream?,
    @SerializedName("liveButton") val liveButton: ApiLiveButton?,
)

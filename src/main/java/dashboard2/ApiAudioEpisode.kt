/*
 * Describes one episode as read from JSON, with its audio, playback position, state flags and the
 * next episode's id and name.
 */
package dashboard2

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable; image and shareLink use their defaults only when a Kotlin caller leaves
 * those arguments out.
 */
data class ApiAudioEpisode(
    @SerializedName("id")
    val id: String?,
    @SerializedName("nextEpisodeId")
    val nextEpisodeId: String?,
    @SerializedName("episodeName")
    val episodeName: String?,
    @SerializedName("nextEpisodeName")
    val nextEpisodeName: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: String? = "https://media.example/img/onlinetrain/Fitness_Legs_Athletic_shoe_Brunette_girl_Shorts_511949.jpg",
    @SerializedName("audio")
    val audio: ApiAudio?,
    @SerializedName("currentTime")
    val currentTime: Int?,
    @SerializedName("isActive")
    val isActive: Boolean?,
    @SerializedName("isCompleted")
    val isCompleted: Boolean?,
    @SerializedName("isOpen")
    val isOpen: Boolean?,
    @SerializedName("shareLink")
    val shareLink: String? = "https://developer.android.com/build/dependencies"
)

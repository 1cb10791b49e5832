/*
 * Converts a possibly null API episode into the non-null AudioEpisode model. Missing required
 * strings become empty text, numbers become 0 and flags become false, while the next-episode and
 * share fields stay nullable. It also exposes dashboard image dimensions, each read from resources
 * once on first access and then cached.
 */
package ru.belmevo.renlatra.data.mappers

import dashboard2.ApiAudioEpisode
import extensions.toBooleanOrDefault
import extensions.toIntOrDefault
import app.util.mappers.ImageUrlResolver
import kz.belmevo.android.app.R
import ru.belmevo.renlatra.data.model.Audio
import ru.belmevo.renlatra.data.model.AudioEpisode
import ru.belmevo.commoncore.data.repository.ResourcesRepository

class RenlatraMapper(
    private val resourcesRepository: ResourcesRepository,
    val imageUrlResolver: ImageUrlResolver
) {

    val dashboardImageWidth by lazy {
        resourcesRepository.getDimensionPixelSize(R.dimen.renlatra_dashboard_image_width)
    }

    val dashboardImageHeight by lazy {
        resourcesRepository.getDimensionPixelSize(R.dimen.renlatra_dashboard_image_height)
    }

    /**
     * A null input still yields a complete episode built from defaults. Because audio uses let
     * rather than ?.let, an Audio is always built, even when the API audio is null, in which case
     * it has duration 0 and an empty frequency list. Null frequency entries become 0f, so [0.5,
     * null] maps to [0.5, 0.0].
     */
    fun toAudioEpisode(apiAudioEpisode: ApiAudioEpisode?): AudioEpisode {
        return AudioEpisode(
            id = apiAudioEpisode?.id ?: "",
            nextEpisodeId = apiAudioEpisode?.nextEpisodeId,
            episodeName = apiAudioEpisode?.episodeName ?: "",
            nextEpisodeName = apiAudioEpisode?.nextEpisodeName,
            name = apiAudioEpisode?.name ?: "",
            image = apiAudioEpisode?.image ?: "",
            audio = apiAudioEpisode?.audio.let { apiAudio ->
                Audio(
                    id = apiAudio?.id ?: "",
                    duration = toIntOrDefault(0, apiAudio?.duration),
                    link = apiAudio?.link ?: "",
                    frequencies = apiAudio?.frequencies
                        ?.map { it ?: 0f } ?: emptyList()
                )
            },
            currentTime = toIntOrDefault(0, apiAudioEpisode?.currentTime),
            isActive = apiAudioEpisode?.isActive.toBooleanOrDefault(false),
            isCompleted = apiAudioEpisode?.isCompleted.toBooleanOrDefault(false),
            isOpen = apiAudioEpisode?.isOpen.toBooleanOrDefault(false),
            shareLink = apiAudioEpisode?.shareLink
        )
    }
}

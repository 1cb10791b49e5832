package ru.belmevo.renlatra.data.mappers

import dashboard2.ApiAudioEpisode
import extensions.toBooleanOrDefault
import extensions.toIntOrDefault
import app.util.mappers.ImageUrlResolver
import kz.belmevo.android.app.R
import ru.belmevo.renlatra.data.model.Audio
import ru.belmevo.renlatra.data.model.AudioEpisode
import ru.belmevo.commoncore.data.repository.ResourcesRepository

internal class RenlatraMapper(
    private val resourcesRepository: ResourcesRepository,
    private val imageUrlMapper: ImageUrlResolver
) {

    private val dashboardImageWidth by lazy {
        resourcesRepository.getDimensionPixelSize(R.dimen.renlatra_dashboard_image_width)
    }

    private val dashboardImageHeight by lazy {
        resourcesRepository.getDimensionPixelSize(R.dimen.renlatra_dashboard_image_height)
    }

    /**
     * A null episode or null fields give empty strings, zero numbers and false flags. Only the
     * next-episode fields and shareLink stay null.
     */
    fun toAudioEpisode(apiAudioEpisode: ApiAudioEpisode?): AudioEpisode {
        return AudioEpisode(
            id = apiAudioEpisode?.getId() ?: "",
            nextEpisodeId = apiAudioEpisode?.getNextEpisodeId(),
            episodeName = apiAudioEpisode?.getEpisodeName() ?: "",
            nextEpisodeName = apiAudioEpisode?.getNextEpisodeName(),
            name = apiAudioEpisode?.getName() ?: "",
            image = apiAudioEpisode?.getImage() ?: "",
            audio = apiAudioEpisode?.getAudio().let { apiAudio ->
                Audio(
                    id = apiAudio?.getId() ?: "",
                    duration = toIntOrDefault(0, apiAudio?.getDuration()),
                    link = apiAudio?.getLink() ?: "",
                    frequencies = apiAudio?.getFrequencies()
                        ?.map { it ?: 0f } ?: emptyList()
                )
            },
            currentTime = toIntOrDefault(0, apiAudioEpisode?.getCurrentTime()),
            isActive = apiAudioEpisode?.isActive().toBooleanOrDefault(false),
            isCompleted = apiAudioEpisode?.isCompleted().toBooleanOrDefault(false),
            isOpen = apiAudioEpisode?.isOpen().toBooleanOrDefault(false),
            shareLink = apiAudioEpisode?.getShareLink()
        )
    }
}

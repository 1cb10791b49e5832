package app.debug.navigation

import media.MediaUrlProvider
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * The media debug screen's view model: the media URL it saves or resets.
 */
class EndpointAwareDestinations(
    val inDestinations: InDestinations,
    val endpointRepository: MediaUrlProvider,
) : BaseViewModel() {

    /** Saves [url] as the media URL (on develop the section loads only with one) and reopens the media screen on it. */
    fun navigate(url: String) {
        endpointRepository.storage.preferences.edit().putString("media_url", url).apply()
        navigate(inDestinations.toMedia())
    }

    /** Drops the saved media URL (back to the environment's) and reopens the media screen. */
    fun reset() {
        endpointRepository.storage.preferences.edit().remove("media_url").apply()
        navigate(inDestinations.toMedia())
    }
}

package bribelia.debug

import cynero.BribeliaUrlProvider
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

/**
 * The bribelia debug screen's view model: the service URL it saves or resets.
 */
class BribeliaDebugViewModel(
    val inDestinations: AltPotentialDestinations,
    val endpointRepository: BribeliaUrlProvider
) : BaseViewModel() {

    /** Saves [url] as the service URL and reopens the bribelia screen on it. */
    fun saveUrl(url: String) {
        endpointRepository.storage.preferences.edit().putString("bribelia_url", url).apply()
        navigate(inDestinations.toBribelia())
    }

    /** Drops the saved service URL (back to the environment's) and reopens the bribelia screen. */
    fun resetUrl() {
        endpointRepository.storage.preferences.edit().remove("bribelia_url").apply()
        navigate(inDestinations.toBribelia())
    }
}

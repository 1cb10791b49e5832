/*
 * Loads the signed-in user's profile into observable state and chooses a chat address from the
 * endpoint environment. getProfile cancels any earlier collection before starting a new one in
 * viewModelScope, so only one profile stream writes to state at a time. When the user is signed
 * out, state is set to null. When the user is signed in, each emission that is not a success or a
 * failure is published as loading.
 */
package ru.belmevo.chat.presentation.sherlockchat

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.auth.AppInfoProvider
import profile.ProfileData
import app.profile2.ProfileLoadUseCase
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.appinfo.RepositoryHolder
import ru.belmevo.commoncore.data.model.EndpointEnvironment
import deeplink3.ExternalLinkDestinations as Destinations
import deeplink3.ExternalLinkViewModel
import app.result.Result2

class SherlockChatViewModel(
    private val authorizedManager: AppInfoProvider,
    private val getSimpleProfileUseCase: ProfileLoadUseCase,
    private val supportChatEndpointRepository: RepositoryHolder,
    inDestinations: Destinations
) : ExternalLinkViewModel(inDestinations) {

    private val _state = MutableLiveData<Result2<ProfileData>?>()
    val state = _state
    var isProfileLoaded = false
    private var profileJob: Job? = null

    /**
     * This is evaluated once, on first access. A later change of environment does not change the
     * address already returned.
     */
    val chatEndpoint: String by lazy {
        if (supportChatEndpointRepository.appInfoRepository.environment == EndpointEnvironment.PRODUCTION) {
            "https://chat.shop.example/mp/index.html"
        } else {
            "https://chat-dev.shop.example/chats/mp/"
        }
    }

    fun getProfile() {
        profileJob?.cancel()
        profileJob = viewModelScope.launch {
            if (authorizedManager.isSignedIn()) {
                // collectLatest abandons handling of an older emission when a newer one arrives.
                // The true flag in Params is passed as given.
                getSimpleProfileUseCase.observe(ProfileLoadUseCase.Params(true))
                    .collectLatest {
                        // Only success and failure are passed through as they are
                        _state.value = if (it !is Result2.Success && it !is Result2.Failure) Result2.loading() else it
                    }
            } else {
                _state.value = null
            }
        }
    }
}

/*
 * Decides how media should load. On the develop environment with no saved custom media URL, it
 * returns Idle. Otherwise it returns a Url destination with the resolved URL, the default base
 * URL, a user gate token and an aid.
 */
package ru.belmevo.media.domain

import app.analytics4.Destination
import app.appinfo2.AppInfoLoadUseCase
import app.coroutines.StringLoader
import app.media.metadata.InstanceHolder
import media.MediaUrlProvider
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.commoncore.data.model.EndpointEnvironment

class GetMediaLoadDataUseCase(
    private val endpointRepository: MediaUrlProvider,
    private val getUserGateTokenUseCase: StringLoader,
    private val getAidUseCase: AppInfoLoadUseCase
) : UseCaseUnary<GetMediaLoadDataUseCase.Params, Destination>() {

    override suspend fun execute(params: Params): Destination {
        // On develop, media loads only once a custom URL has been saved
        if (endpointRepository.appInfoRepository.environment == EndpointEnvironment.DEVELOP &&
            endpointRepository.storage.preferences.getString("media_url", null).isNullOrEmpty()
        ) {
            return Destination.Idle
        }

        val defaultMediaUrl = endpointRepository.mediaUrl
        // An explicit url wins over path. For example, with url null, path "clips" and default
        // "base/", the result is "base/clips". When both are null, the result is the default
        // alone.
        val url = params.url ?: "$defaultMediaUrl${params.path.orEmpty()}"

        // baseUrl stays the default even when url comes from params.url.
        return Destination.Url(
            baseUrl = defaultMediaUrl,
            url = url,
            userGateToken = getUserGateTokenUseCase.load(),
            aid = getAidUseCase.execute(InstanceHolder)
        )
    }

    /**
     * An empty-string url counts as given, because only null falls back to the default plus path.
     */
    data class Params(
        val url: String? = null,
        val path: String? = null
    )
}

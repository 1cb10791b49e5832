package ru.belmevo.media.domain

import app.analytics4.Destination
import app.appinfo2.AppInfoLoadUseCase
import app.coroutines.StringLoader
import media.MediaUrlProvider
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.commoncore.data.model.EndpointEnvironment

internal class GetMediaLoadDataUseCase(
    private val endpointRepository: MediaUrlProvider,
    private val getUserGateTokenUseCase: StringLoader,
    private val getAidUseCase: AppInfoLoadUseCase
) : UseCaseUnary<GetMediaLoadDataUseCase.Params, Destination>() {

    override suspend fun execute(params: Params): Destination {
        // On develop, media loads only once a custom URL has been saved
        if (endpointRepository.appInfoRepository.getEnvironment() == EndpointEnvironment.DEVELOP &&
            endpointRepository.storage.preferences.getString("media_url", null).isNullOrEmpty()
        ) {
            return Destination.Idle
        }

        val defaultMediaUrl = endpointRepository.getMediaUrl()
        // An explicit url takes priority and path is then ignored. Otherwise path is appended to
        // the default, so base "m/" with path "promo" gives "m/promo", and a null path gives the
        // bare default.
        val url = params.url ?: "$defaultMediaUrl${params.path.orEmpty()}"

        // mediaUrl stays the default even when pageUrl comes from params.url.
        return Destination.Url(
            mediaUrl = defaultMediaUrl,
            pageUrl = url,
            userGateToken = getUserGateTokenUseCase.load(),
            aid = getAidUseCase.getAid()
        )
    }

    data class Params(
        val url: String? = null,
        val path: String? = null
    )
}

package ru.belmevo.documents.presentation.publication

import publication.PublicationViewModel
import url.UrlResolver

private suspend fun PublicationViewModel.getPublication(
    publicationId: String,
    publicationCode: String
) = getPublicationUseCase.documentRepository.getPublication(
    publicationId = publicationId,
    publicationCode = publicationCode
)

/**
 * Blank or whitespace-only results fall back to "News", so this never returns a blank name.
 */
private suspend fun PublicationViewModel.getServiceName(
    url: String
) = getServiceNameByUrlUseCase.resolveUrl(UrlResolver.UrlParams(url))
    .ifBlank {
        "News"
    }

/*
 * Private suspend wrappers on the view model over two use cases: loading a publication by id and
 * code, and resolving a service name for a URL.
 */
package ru.belmevo.documents.presentation.publication

import app.publication.PublicationViewModel
import document2.GetPublicationUseCase
import usecase.GetServiceNameUseCase

private suspend fun PublicationViewModel.getPublication(
    publicationId: String,
    publicationCode: String
) = getPublicationUseCase.execute(GetPublicationUseCase.Params(
    publicationId = publicationId,
    publicationUrl = publicationCode
))

/**
 * A blank result, such as "" or "  ", becomes "News", so the returned name is never blank.
 */
private suspend fun PublicationViewModel.getServiceName(
    url: String
) = getServiceNameByUrlUseCase.execute(GetServiceNameUseCase.Params(url))
    .ifBlank {
        "News"
    }

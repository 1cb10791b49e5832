/*
 * Looks up a link string for the given path, hands it to the link opener and returns the same
 * link; a failing lookup stops before anything is opened.
 */
package ru.belmevo.main.domain

import navigation.LinkOpener
import dashboard.storage.RemoteStringProvider
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary

class ResolveAvangardShortLinkUseCase(
    private val repository: RemoteStringProvider,
    private val storeAppOpenLinkUseCase: LinkOpener
) : UseCaseUnary<ResolveAvangardShortLinkUseCase.Params, String>() {

    override suspend fun execute(params: Params): String {
        val link = repository.getString(params.path)
        storeAppOpenLinkUseCase.openLink(link)
        return link
    }

    data class Params(
        val path: String
    )
}

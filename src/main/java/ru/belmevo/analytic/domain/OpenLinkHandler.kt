/*
 * Adapts LinkOpener by wrapping each link as an AvangardLink input and passing it to
 * HandleOpenLinkUseCase.
 */
package ru.belmevo.analytic.domain

import navigation.LinkOpener

class OpenLinkHandler(
    private val handleOpenLinkUseCase: HandleOpenLinkUseCase
) : LinkOpener {
    override fun openLink(link: String) {
        handleOpenLinkUseCase.execute(HandleOpenLinkUseCase.Params(HandleOpenLinkUseCase.Input.AvangardLink(link)))
    }
}

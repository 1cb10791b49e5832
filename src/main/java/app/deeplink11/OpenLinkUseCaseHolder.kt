/*
 * Wraps one HandleOpenLinkUseCase so that it can be passed around as a single object.
 */
package app.deeplink11

import ru.belmevo.analytic.domain.HandleOpenLinkUseCase

class OpenLinkUseCaseHolder(
    val handleOpenLinkUseCase: HandleOpenLinkUseCase
)

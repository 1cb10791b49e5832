/*
 * View model that only exposes a public ExternalAppNavigator, with no behaviour of its own.
 */
package navigation

import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class CommercialOfferRouter(
    val externalDestinations: ExternalAppNavigator,
) : BaseViewModel()

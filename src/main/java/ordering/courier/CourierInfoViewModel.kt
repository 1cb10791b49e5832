/*
 * View model that only holds a courier navigation source and an app info provider, with no
 * behavior.
 */
package ordering.courier

import app.auth.AppInfoProvider
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class CourierInfoViewModel(
    val outDestinations: CourierInfoSource,
    val authorizedManager: AppInfoProvider,
) : BaseViewModel() {
}

package dashboard

import deeplink2.OutDestinations as FlutterScreenFactory
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import storage.flags.CacheFlags

/**
 * Holds the first-launch cache flags and screen factory for first-launch decisions.
 */
class FirstLaunchViewModel(
    private val outDestinations: FlutterScreenFactory,
    private val afFirstLaunchHelper: CacheFlags
) : BaseViewModel()

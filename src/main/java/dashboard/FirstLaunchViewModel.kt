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
) : BaseViewModel() {

    /**
     * The first launch's flag is set once (the install's attribution); the first time the feed
     * is shown with it, the sign-in / profile screen opens and the flag is cleared.
     */
    fun checkAuthChanged() {
        if (afFirstLaunchHelper.flag == true) {
            afFirstLaunchHelper.flag = false
            navigate(outDestinations.openProfile())
        }
    }
}

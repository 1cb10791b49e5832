package theme.storage

import androidx.navigation.ActionOnlyNavDirections
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * The stores tab's own state (the tab shown, the analytics actions sent) and its ways out: back, the filter and the
 * favourite stores.
 */
class ItemBinding : BaseViewModel() {

    class State {
        var selectedTab: Int = 0
        val baseActions: MutableList<Any> = mutableListOf()
    }

    val state = State()

    fun navigateUp() = navigateBack()

    fun openFilters() = navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_storesTabFragment_to_storeFilterFragment)))

    fun openFavoritesStores() =
        navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_storesTabFragment_to_favoriteStoresFragment)))
}

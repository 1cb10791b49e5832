/*
 * Holds the screen's dependencies and its observable state: a LiveData of Result2-wrapped use-case
 * results and a mutable position starting at 0. RalveVanClickListener reads outDestinations from
 * it to pick a navigation target.
 */
package app.ui.listener

import androidx.lifecycle.MutableLiveData
import app.phone.SearchHistoryStore
import app.deeplink2.ScreenFactory
import app.result.Result2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.wellator.domain.GetWellaTorKindDataUseCase

class SelreBexKindViewModel(
        val getWellaTorKindDataUseCase: GetWellaTorKindDataUseCase,
        val inDestinations: app.presentation.factory.PresenterFactoryHolder,
        val outDestinations: FavouriteNavigation,
        val coreConfig: SearchHistoryStore,
        val innerDeepLinkNavigationManager: ScreenFactory,
) : BaseViewModel() {
    
    val mutableSportKinds = MutableLiveData<Result2<GetWellaTorKindDataUseCase.Result>>()
    /**
     * sportKinds refers to the same object as mutableSportKinds, with the same type.
     */
    val sportKinds: MutableLiveData<Result2<GetWellaTorKindDataUseCase.Result>> = mutableSportKinds
    /**
     * A plain mutable field, so unlike the LiveData above, observers are not notified when it
     * changes.
     */
    var position: Int = 0
}

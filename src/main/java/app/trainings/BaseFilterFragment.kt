package app.trainings

import app.models.ShopBase2
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

abstract class BaseFilterFragment
    : BaseViewModel() {

    // Subclasses must implement onStoreClick for each ShopBase2 passed to them.
    abstract fun onStoreClick(store: ShopBase2)
}

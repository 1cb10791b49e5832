package app.searchform

import ordering.jalralin.tab.JalraLinNavigation
import storemap.BaseStoresMapViewModel

/**
 * query starts as an empty string and can be freely reassigned.
 */
class SearchFormViewModel(
    val inDestinations: JalraLinNavigation
) : BaseStoresMapViewModel() {

    /** Поисковый запрос */
    var query = ""
}

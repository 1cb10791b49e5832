/*
 * Declares what catalog tabs need from their host: opening a category, plus each tab's mutable
 * item LiveData and its title.
 */
package dashboard3

import androidx.lifecycle.MutableLiveData
import ru.belmevo.catalog.data.model.CatalogMenuItem
import ru.belmevo.catalog.presentation.dashboard.CatalogTab

interface CatalogDashboardCallbacks {

  fun openCategory(category: CatalogMenuItem)

  fun getTabLiveData(tab: CatalogTab): MutableLiveData<List<CatalogMenuItem>?>

  fun getTabTitle(tab: CatalogTab): String
}

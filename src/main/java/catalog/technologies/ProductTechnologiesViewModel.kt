/*
 * Holds a screen's technology list as a LiveData success result and turns back presses into a Back
 * navigation command. technologies is the same object as mutableTechnologies, so observers of
 * either one see each onViewReady update.
 */
package catalog.technologies

import androidx.lifecycle.MutableLiveData
import app.result.Result2
import ru.belmevo.catalog.data.model.ProductTechnology
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

class ProductTechnologiesViewModel : BaseViewModel() {

  val mutableTechnologies: MutableLiveData<Result2<List<ProductTechnology>>> =
    MutableLiveData()

  val technologies: MutableLiveData<Result2<List<ProductTechnology>>> = mutableTechnologies

  /** The technologies the screen was opened with. */
  fun onViewReady(technologies: List<ProductTechnology>) {
    mutableTechnologies.value = Result2.success(technologies)
  }

  fun onBackClicked() = navigate(NavigationCommand.Back)
}

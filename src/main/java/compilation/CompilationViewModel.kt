package compilation

import androidx.lifecycle.MutableLiveData
import app.trainings.di.GetCompilationUseCase
import app.deeplink2.ScreenFactory
import app.result.Result2
import app.trainings.ui.TrainingCompilation
import ru.belmevo.trainings.presentation.catalog.CatalogAnalyticViewModel
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

class CompilationViewModel(
    private val getCompilationUseCase: GetCompilationUseCase,
    private val inDestinations: NavigationDestinations,
    private val innerDeepLinkNavigationManager: ScreenFactory,
    private val analyticViewModel: CatalogAnalyticViewModel,
) : BaseViewModel() {

    private val _compilation = MutableLiveData<Result2<TrainingCompilation>>()
    /**
     * The same instance as _compilation, exposed with the mutable type; the offset listener reads
     * its value for the collapsed title.
     */
    val compilation: MutableLiveData<Result2<TrainingCompilation>> = _compilation

}

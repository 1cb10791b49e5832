/*
 * Screen state for a compilation: loadCompilation feeds the use case's flow into observable
 * LiveData, and user actions become navigation commands. Link taps are resolved through the
 * deep-link screen factory, and training taps are logged for analytics before navigating to the
 * training graph.
 */
package compilation

import androidx.lifecycle.MutableLiveData
import app.trainings.di.GetCompilationUseCase
import app.deeplink2.ScreenFactory
import app.result.Result2
import app.trainings.ui.TrainingCompilation
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.presentation.catalog.CatalogAnalyticViewModel
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel

internal class CompilationViewModel(
    private val getCompilationUseCase: GetCompilationUseCase,
    private val inDestinations: NavigationDestinations,
    private val innerDeepLinkNavigationManager: ScreenFactory,
    val analyticViewModel: CatalogAnalyticViewModel,
) : BaseViewModel() {

    private val _compilation = MutableLiveData<Result2<TrainingCompilation>>()
    /**
     * Typed as MutableLiveData, so code outside the view model can also write to it.
     */
    val compilation: MutableLiveData<Result2<TrainingCompilation>> = _compilation


    fun loadCompilation(compilationId: String) {
        // The compilation id is wrapped in the use case's Params, with null passed as the flow's
        // second argument.
        _compilation.launchLoadData(getCompilationUseCase.executeFlow(GetCompilationUseCase.Params(compilationId), null))
    }

    /** A link in the compilation's description: the app's own screen for it, if it has one. */
    fun navigateByUrl(url: String) {
        // When the factory returns null for the URL, the tap is silently dropped.
        innerDeepLinkNavigationManager.create(url)?.let { navigate(it) }
    }

    fun openTraining(training: Training) {
        // Analytics are recorded before the navigation command is issued.
        analyticViewModel.trackTrainingView(training)
        navigate(NavigationCommand.To(ActionCompilationFragmentToTrainingGraph(training.trainingId)))
    }
}

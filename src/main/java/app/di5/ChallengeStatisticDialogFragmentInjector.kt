/*
 * Injects a ChallengeStatisticDialogFragment from AppComponent. The view-model factory, analytic
 * error handler and screen-args storage come from the component, while the snackbar helper and
 * date formatter are built new on each call.
 */
package app.di5

import app.ui.snackbar.SnackbarHelper
import dagger.android.AndroidInjector
import ru.belmevo.tracker.presentation.challenge.statistic.ChallengeStatisticDialogFragment
import tracker.DateFormatter

class ChallengeStatisticDialogFragmentInjector(
    private val component: AppComponent
) : AndroidInjector<Any> {
    override fun inject(instance: Any) {
        // Passing any other instance type makes this cast throw ClassCastException.
        val fragment = instance as ChallengeStatisticDialogFragment
        fragment.viewModelFactory = component.viewModelFactoryProvider.get()
        AppComponent.provideAnalyticPlugin(component)
        fragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component)
        fragment.snackBarHelper = SnackbarHelper()
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get()
        fragment.dateFormatter = DateFormatter()
        component.provideApplicationContext()
    }
}

/*
 * Injects a BdayDashboardFragment by hand from AppComponent under the dagger-android injector
 * contract. The view-model factory and screen-args storage come from component providers, and the
 * analytics come from static AppComponent functions. The snackbar helper, the prizes and tasks
 * adapters and the date formatter are new objects built on every inject call.
 */
package app.di5

import app.ui.snackbar.SnackbarHelper
import bday.BdayContextHolder
import bday.BdayDateFormatter
import app.bday.PrizesAdapter2
import dagger.android.AndroidInjector
import adapters.RewardsAdapter
import com.google.android.gms.internal.fitness.t0_2
import ru.belmevo.bday.presentation.dashboard.BdayDashboardFragment

class BdayDashboardFragmentInjector(
    private val component: AppComponent
) : AndroidInjector<Any> {
    override fun inject(instance: Any) {
        // Passing any other instance makes this cast throw ClassCastException, so this injector
        // must be bound only to BdayDashboardFragment.
        val fragment = instance as BdayDashboardFragment
        fragment.viewModelFactory = component.viewModelFactoryProvider.get()
        fragment.analyticPlugin = AppComponent.provideAnalyticPlugin(component)
        fragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component)
        fragment.snackBarHelper = SnackbarHelper()
        fragment.appScreenArgsStorage = component.commonArchitectureProvider.get()
        fragment.prizesAdapter = PrizesAdapter2()
        fragment.tasksAdapter = BdayContextHolder(
            context = component.provideApplicationContext()
        )
        fragment.dateFormatter = BdayDateFormatter(component.provideApplicationContext())
        component.provideApplicationContext()
        // Each injection creates its own rewards adapter.
        fragment.rewardsAdapter = RewardsAdapter(t0_2)
    }

}

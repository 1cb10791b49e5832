/*
 * Injects an UnderMaintenanceFragment with just the base fields. The view model factory and screen
 * args storage come from component providers, and the analytic plugin and error handler come from
 * static AppComponent helpers. A new SnackbarHelper is made on each call.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.undermaintenance.UnderMaintenanceFragment;
import app.ui.snackbar.SnackbarHelper;

public final class UnderMaintenanceFragmentMembersInjector implements AndroidInjector<UnderMaintenanceFragment> {
    public final AppComponent component;

    public UnderMaintenanceFragmentMembersInjector(final AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(final UnderMaintenanceFragment instance) {
        instance.viewModelFactory = component.viewModelFactoryProvider.get();
        instance.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        instance.snackBarHelper = new SnackbarHelper();
        instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
    }
}

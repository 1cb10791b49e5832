/*
 * Injects a StartActivity with the view model factory, error handler, snackbar helper, screen
 * argument storage and a MainScreenIntentProvider; no analytic plugin is requested or set.
 */
package app.di5;

import dagger.android.AndroidInjector;
import app.deeplink8.MainScreenIntentProvider;
import ru.belmevo.app.presentation.start.StartActivity;
import app.ui.snackbar.SnackbarHelper;

public final class StartActivityInjector implements AndroidInjector {
    public final AppComponent component;

    public StartActivityInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // A wrong type throws ClassCastException before any field is written.
        StartActivity startactivity = (StartActivity) instance;
        startactivity.viewModelFactory = component.viewModelFactoryProvider.get();
        startactivity.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        startactivity.snackBarHelper = new SnackbarHelper();
        startactivity.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // Built from the component's application context, obtained through
        // provideApplicationContext.
        startactivity.startOutDestinations = new MainScreenIntentProvider(component.provideApplicationContext());
    }
}

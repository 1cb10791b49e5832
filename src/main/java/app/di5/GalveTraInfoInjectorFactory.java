/*
 * Injects a GalveTraInfoFragment with the view-model factory, analytic error handler, a new
 * SnackbarHelper, screen-args storage and a date formatter, using the AppComponent's provide
 * helpers.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.tracker.presentation.galvetra.bonushistoryinfo.GalveTraInfoFragment;
import app.ui.snackbar.SnackbarHelper;
import tracker.DateFormatter;

public final class GalveTraInfoInjectorFactory implements AndroidInjector {

    public final AppComponent component;

    public GalveTraInfoInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        final GalveTraInfoFragment typedFragment = (GalveTraInfoFragment) fragment;

        typedFragment.viewModelFactory = component.viewModelFactoryProvider.get();
        AppComponent.provideAnalyticPlugin(component);
        typedFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        typedFragment.snackBarHelper = new SnackbarHelper();
        typedFragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // DateFormatter takes no arguments, so this field depends on nothing from the component,
        // and each inject call creates its own formatter.
        typedFragment.dateFormatter = new DateFormatter();
    }
}

/*
 * Injects a TrainingsProfileDurationFragment with the common screen fields and a duration
 * formatter bound to the application context.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.profileparams.duration.TrainingsProfileDurationFragment;
import app.ui.snackbar.SnackbarHelper;

public final class TrainingsProfileDurationFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public TrainingsProfileDurationFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        // Throws ClassCastException for other types before any write; null throws at the first
        // assignment.
        TrainingsProfileDurationFragment trainingsprofiledurationfragment = (TrainingsProfileDurationFragment) instance;
        trainingsprofiledurationfragment.viewModelFactory = component.viewModelFactoryProvider.get();
        // Static AppComponent methods, each given the component.
        trainingsprofiledurationfragment.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        trainingsprofiledurationfragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        trainingsprofiledurationfragment.snackBarHelper = new SnackbarHelper();
        trainingsprofiledurationfragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The fully qualified app.trainings.deeplink.DurationFormatter, not the bday one, built
        // per injection from the application context.
        trainingsprofiledurationfragment.dataTypeFormatter = new app.trainings.deeplink.DurationFormatter(component.provideApplicationContext());
    }
}

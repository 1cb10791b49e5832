/*
 * Fills a TrainingsProfileBirthdayFragment's fields: the view-model factory and screen-args
 * storage from component providers, the analytics plugin and error handler from static
 * AppComponent methods, and a new SnackbarHelper and DateFormatters for each call.
 */
package app.di5;

import app.trainings.deeplink.DateFormatters;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.trainings.presentation.profileparams.birthday.TrainingsProfileBirthdayFragment;

public final class TrainingsProfileBirthdayFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public TrainingsProfileBirthdayFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for another type; a null argument passes it and
        // throws NullPointerException on the first field write.
        TrainingsProfileBirthdayFragment trainingsProfileBirthdayFragment = (TrainingsProfileBirthdayFragment) obj;
        trainingsProfileBirthdayFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        trainingsProfileBirthdayFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
        trainingsProfileBirthdayFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        trainingsProfileBirthdayFragment.snackBarHelper = new SnackbarHelper();
        trainingsProfileBirthdayFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        this.component.trainingsProfileHolderProvider.get();
        // DateFormatters is created per injection, so formatter instances are not shared between
        // fragments.
        trainingsProfileBirthdayFragment.dateFormatter = new DateFormatters();
    }
}

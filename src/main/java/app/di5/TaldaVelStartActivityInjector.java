/*
 * Fills a TaldaVelStartActivity from an AppComponent with the view model factory, error handler,
 * snackbar helper and screen-args storage. No analytic plugin is assigned.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.sberpaystart.TaldaVelStartActivity;

public final class TaldaVelStartActivityInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public TaldaVelStartActivityInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        // The cast throws ClassCastException for any other type, so no field is assigned in that
        // case.
        TaldaVelStartActivity taldaVelStartActivity = (TaldaVelStartActivity) obj;
        taldaVelStartActivity.viewModelFactory = this.appComponent.viewModelFactoryProvider.get();
        taldaVelStartActivity.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.appComponent);
        taldaVelStartActivity.snackBarHelper = new SnackbarHelper();
        taldaVelStartActivity.appScreenArgsStorage = this.appComponent.commonArchitectureProvider.get();
    }
}

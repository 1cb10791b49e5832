package app.di5;

import app.renlatra.DurationFormatter;
import dagger.android.AndroidInjector;
import app.listing.AudioEpisodeAdapter;
import ru.belmevo.renlatra.presentation.dashboard.RenlatraDashboardFragment;
import app.ui.snackbar.SnackbarHelper;

/**
 * Fills RenlatraDashboardFragment's fields. The view model factory and args storage come from
 * providers, and the snackbar helper and adapter are new per call.
 */
public final class RenlatraDashboardFragmentMembersInjector implements AndroidInjector<RenlatraDashboardFragment> {
    public final AppComponent component;

    public RenlatraDashboardFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(RenlatraDashboardFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            arg.analyticPlugin = AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
            // The adapter gets its own DurationFormatter, so no formatter is shared between
            // fragments.
            arg.renlatraDashboardAdapter = new AudioEpisodeAdapter(new DurationFormatter());
    }
}

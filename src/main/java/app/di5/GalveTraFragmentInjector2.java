/*
 * Wires a GalveTraFragment from the AppComponent with the shared base fields, then a history
 * adapter, a date formatter, a locale manager and a new LocaleConfig.
 */
package app.di5;

import app.settings.LocaleConfig;
import app.ui.snackbar.SnackbarHelper;
import adapter.GalveTraAdapter;
import ru.belmevo.profile.presentation.bonuses.history.GalveTraFragment;

/**
 * Member injector for GalveTraFragment.
 */
public final class GalveTraFragmentInjector2 implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public GalveTraFragmentInjector2(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        GalveTraFragment target = (GalveTraFragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
        // parent.createInsiderRepository() is called here and again on the next line, so the
        // adapter and the dateFormatter field each receive the result of a separate call.
        target.historyAdapter = new GalveTraAdapter(parent.createInsiderRepository());
        target.dateFormatter = parent.createInsiderRepository();
        // The locale manager comes from the component's provider, while the LocaleConfig below is
        // created on each injection.
        target.localeManager = parent.localeManagerProvider.get();
        target.localeConfig = new LocaleConfig();
    }
}

package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.analytic.presentation.syrivo.SyriVoFragment;
import app.ui.snackbar.SnackbarHelper;
import app.syrivo.SyriVoAdapter;

/**
 * Sets the common screen fields, then an adapter specific to SyriVoFragment. A wrong type
 * fails at the cast before any field is written.
 */
public final class SyriVoFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public SyriVoFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        SyriVoFragment tagsadjustmentfragment = (SyriVoFragment) instance;
        tagsadjustmentfragment.viewModelFactory = component.viewModelFactoryProvider.get();
        tagsadjustmentfragment.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        tagsadjustmentfragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        tagsadjustmentfragment.snackBarHelper = new SnackbarHelper();
        tagsadjustmentfragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // A new adapter per injection, so two fragment instances never share one adapter.
        tagsadjustmentfragment.syriVoAdapter = new SyriVoAdapter();
    }
}

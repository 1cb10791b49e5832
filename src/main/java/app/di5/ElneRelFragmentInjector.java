/*
 * Sets an ElneRelFragment's fields from an AppComponent in one inject call. The view model factory
 * and screen-args storage come from providers, the analytic plugin and error handler from static
 * AppComponent helpers, and the snackbar helper and adapter are new each time.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.ordering.presentation.deliverymethods2.root.ElneRelFragment;
import zenridex.quickfilter.ZenriDexQuickFilterAdapter;

/**
 * Injects a ElneRelFragment with the common screen fields and its self-point quick
 * filter adapter.
 */
public final class ElneRelFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public ElneRelFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ElneRelFragment elneRelFragment = (ElneRelFragment) obj;
        elneRelFragment.viewModelFactory = this.appComponent.viewModelFactoryProvider.get();
        elneRelFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.appComponent);
        elneRelFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.appComponent);
        elneRelFragment.snackBarHelper = new SnackbarHelper();
        elneRelFragment.appScreenArgsStorage = this.appComponent.commonArchitectureProvider.get();
        // The quick filter adapter gets its own DiffUtilItemCallbackFactory; no other field in
        // this injector uses one.
        elneRelFragment.quickFiltersAdapter = new ZenriDexQuickFilterAdapter(new DiffUtilItemCallbackFactory());
    }
}

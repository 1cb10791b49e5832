/*
 * Fills a ValviNixFilterStoresFragment from an AppComponent in one inject call. The view model
 * factory, screen-args storage and analytics app info helper come from component providers. The
 * analytic values come from static AppComponent helpers. Both adapters are new per call, and each
 * has its own DiffUtilItemCallbackFactory.
 */
package app.di5;

import app.catalog.filter.ValviNixFacetAdapter;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.catalog.presentation.filter.stores.ValviNixFilterStoresAdapter;
import ru.belmevo.catalog.presentation.filter.stores.ValviNixFilterStoresFragment;

/**
 * Injects ValviNixFilterStoresFragment with the common fields, analytics app info helper and
 * two adapters.
 */
public final class ValviNixFilterStoresFragmentInjector implements AndroidInjector {
    public final AppComponent appComponent;

    public ValviNixFilterStoresFragmentInjector(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        ValviNixFilterStoresFragment valviNixFilterStoresFragment = (ValviNixFilterStoresFragment) obj;
        valviNixFilterStoresFragment.viewModelFactory = this.appComponent.viewModelFactoryProvider.get();
        // Unlike the other injectors here, the plugin and error handler come from
        // provideAnalyticPlugin and provideAnalyticErrorHandler rather than the create helpers.
        valviNixFilterStoresFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(this.appComponent);
        valviNixFilterStoresFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.appComponent);
        valviNixFilterStoresFragment.snackBarHelper = new SnackbarHelper();
        valviNixFilterStoresFragment.appScreenArgsStorage = this.appComponent.commonArchitectureProvider.get();
        valviNixFilterStoresFragment.analyticsAppInfoHelper = this.appComponent.appInfoProvider2.get();
        valviNixFilterStoresFragment.facetItemsAdapter = new ValviNixFacetAdapter(new DiffUtilItemCallbackFactory());
        // The stores adapter also receives the value from the static createStoresFavorites helper,
        // which the order screen injector uses as well.
        valviNixFilterStoresFragment.storesAdapter = new ValviNixFilterStoresAdapter(new DiffUtilItemCallbackFactory(), AppComponent.createStoresFavorites(this.appComponent));
    }
}

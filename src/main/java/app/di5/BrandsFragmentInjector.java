/*
 * Fills a BrandsFragment's fields: the common view-model factory, analytics, snackbar and
 * screen-args storage, then two list adapters built on their own DiffUtilItemCallbackFactory
 * instances, and catalog settings drawn from the component's catalog config provider.
 */
package app.di5;

import app.factory2.CatalogStorageDependency;
import diffutil.DiffUtilItemCallbackFactory;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.brands.BrandsFragment;
import ru.belmevo.catalog.presentation.brands.adapters.BrandAdapter;
import ru.belmevo.catalog.presentation.brands.adapters.PopularBrandAdapter;

public final class BrandsFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public BrandsFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        BrandsFragment brandsFragment = (BrandsFragment) obj;
        brandsFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        brandsFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
        brandsFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        brandsFragment.snackBarHelper = new SnackbarHelper();
        brandsFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // Each adapter gets a separate callback factory, so the popular and full brand adapters do
        // not share a factory instance.
        brandsFragment.popularBrandAdapter = new PopularBrandAdapter(new DiffUtilItemCallbackFactory());
        brandsFragment.brandAdapter = new BrandAdapter(new DiffUtilItemCallbackFactory());
        brandsFragment.analyticScreenHelper = this.component.createEventsTracker();
        // The feature toggle wraps one value from catalogConfigProvider and the next line asks
        // that provider again, so whether both fields see the same object depends on the provider.
        brandsFragment.catalogFeatureToggle = new CatalogStorageDependency(this.component.catalogConfigProvider.get());
        brandsFragment.catalogRemoteConfigManager = this.component.catalogConfigProvider.get();
        brandsFragment.itemAppearHelper = this.component.screenResolutionProvider();
    }
}

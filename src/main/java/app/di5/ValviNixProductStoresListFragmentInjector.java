package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.product.availability.list.ValviNixProductStoresListFragment;
import catalog.availability.list.StoreAdapterFactory;
import support.FragmentSupportHelper;

/**
 * Sets a ValviNixProductStoresListFragment's fields from the app component. It keeps no
 * per-fragment state.
 */
public final class ValviNixProductStoresListFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public ValviNixProductStoresListFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // Any other type fails here with ClassCastException, before any field is set.
        ValviNixProductStoresListFragment valviNixProductStoresListFragment = (ValviNixProductStoresListFragment) obj;
        valviNixProductStoresListFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        valviNixProductStoresListFragment.analyticPlugin = AppComponent.createAnalyticPlugin(this.component);
        valviNixProductStoresListFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        valviNixProductStoresListFragment.snackBarHelper = new FragmentSupportHelper();
        valviNixProductStoresListFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // The factory combines a new DiffUtil factory, the component's store repository and the catalog
        // config from catalogConfigProvider, in that constructor order.
        valviNixProductStoresListFragment.storesAdapter = new StoreAdapterFactory(new diffutil.DiffUtilItemCallbackFactory(), AppComponent.createStoresFavorites(this.component), this.component.catalogConfigProvider.get());
    }
}

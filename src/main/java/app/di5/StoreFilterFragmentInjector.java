/*
 * Wires a StoreFilterFragment from the AppComponent: the base fields, then a ShopFormatsAdapter, a
 * geo selection result holder and a StoreFilterHelper.
 */
package app.di5;

import app.di.providers4.StoreFilterHelper;
import app.ui.snackbar.SnackbarHelper;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.geo.presentation.SelectGeoResultImpl;
import ru.belmevo.stores.presentation.filter.ShopFormatsAdapter;
import ru.belmevo.stores.presentation.filter.StoreFilterFragment;

public final class StoreFilterFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public StoreFilterFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        StoreFilterFragment target = (StoreFilterFragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
        // The adapter here and the two objects below are all built with new, none of them from the
        // component, so they are not shared between fragment instances.
        target.adapter = new ShopFormatsAdapter(new DiffUtilItemCallbackFactory());
        target.selectGeoResult = new SelectGeoResultImpl();
        // StoreFilterHelper takes no constructor arguments.
        target.storeFilterHelper = new StoreFilterHelper();
    }
}

/*
 * Wires a FavoriteStoresFragment from the AppComponent given at construction: the common base
 * fields, plus a StoresAdapter that is built fresh on each call.
 */
package app.di5;

import app.ui.snackbar.SnackbarHelper;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.stores.presentation.favorite.FavoriteStoresFragment;
import ru.belmevo.stores.presentation.list.StoresAdapter;

public final class FavoriteStoresFragmentInjector implements dagger.android.AndroidInjector {
    public final AppComponent component;

    public FavoriteStoresFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object instance) {
        FavoriteStoresFragment target = (FavoriteStoresFragment) instance;
        final AppComponent parent = component;
        target.viewModelFactory = parent.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.createAnalyticPlugin(parent);
        target.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(parent);
        target.snackBarHelper = new SnackbarHelper();
        target.appScreenArgsStorage = parent.commonArchitectureProvider.get();
        // The adapter gets its own DiffUtilItemCallbackFactory and the value returned by
        // AppComponent.createStoresFavorites, so each injected fragment holds a separate adapter
        // instance.
        target.storesAdapter = new StoresAdapter(new DiffUtilItemCallbackFactory(), AppComponent.createStoresFavorites(parent));
    }
}

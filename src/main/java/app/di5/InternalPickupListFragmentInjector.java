/*
 * Wires an InternalPickupListFragment with the common base fields, a stores adapter assembled from
 * one new and two component-supplied parts, and an item-appear helper. Each inject call builds a
 * new adapter, so a recreated fragment never reuses the previous one.
 */
package app.di5;

import dagger.android.AndroidInjector;
import support.FragmentSupportHelper;
import ru.belmevo.ordering.presentation.internalpickup.list.InternalPickupListFragment;
import ru.belmevo.ordering.presentation.internalpickup.list.InternalPickupStoresAdapter;

public final class InternalPickupListFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public InternalPickupListFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object it) {
        InternalPickupListFragment target = (InternalPickupListFragment)it;
        target.viewModelFactory = component.viewModelFactoryProvider.get();
        target.analyticPlugin = AppComponent.provideAnalyticPlugin(component);
        target.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(component);
        target.snackBarHelper = new FragmentSupportHelper();
        // Fields are written in order, so if a later provider throws, the ones above are already
        // set.
        target.appScreenArgsStorage = component.commonArchitectureProvider.get();
        // The adapter takes a new DiffUtil factory, plus the formatter and ordering config from the
        // component.
        target.storesAdapter = new InternalPickupStoresAdapter(new diffutil.DiffUtilItemCallbackFactory(), AppComponent.createStoresFavorites(component), component.orderingRemoteConfigManagerProvider.get());
        // itemAppearHelper is taken from the component method screenResolutionProvider(), called
        // once per injection.
        target.itemAppearHelper = component.screenResolutionProvider();
    }
}

/*
 * Populates a CategoryRouterFragment from the AppComponent: the shared base fields first, then the
 * screen tracker and two catalog settings. The cast to CategoryRouterFragment fails with
 * ClassCastException on any other object, before any field is written.
 */
package app.di5;

import dagger.android.AndroidInjector;
import app.factory2.CatalogStorageDependency;
import ru.belmevo.catalog.presentation.categoryrouter.CategoryRouterFragment;
import support.FragmentSupportHelper;

public final class CategoryRouterInjectorFactory implements AndroidInjector {

    public final AppComponent component;

    public CategoryRouterInjectorFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(Object fragment) {
        final CategoryRouterFragment typedFragment = (CategoryRouterFragment) fragment;

        typedFragment.viewModelFactory = component.viewModelFactoryProvider.get();
        typedFragment.analyticPlugin = AppComponent.createAnalyticPlugin(component);
        typedFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
        typedFragment.snackBarHelper = new FragmentSupportHelper();
        typedFragment.appScreenArgsStorage = component.commonArchitectureProvider.get();
        typedFragment.analyticScreenHelper = component.createEventsTracker();
        // catalogConfigProvider.get() is called twice: once wrapped in a new
        // CatalogStorageDependency for the feature toggle and once stored directly as the remote
        // config manager. Whether both fields see the same object depends on how that provider is
        // scoped.
        typedFragment.catalogFeatureToggle = new CatalogStorageDependency(component.catalogConfigProvider.get());
        typedFragment.catalogRemoteConfigManager = component.catalogConfigProvider.get();
    }
}

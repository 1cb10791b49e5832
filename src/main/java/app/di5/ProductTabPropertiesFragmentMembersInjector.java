/*
 * Fills a ProductTabPropertiesFragment with the common view model, analytics, snackbar and
 * args-storage fields from the stored AppComponent, then gives it its own property group adapter.
 */
package app.di5;

import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.catalog.presentation.product.information.properties.ProductTabPropertiesFragment;
import ru.belmevo.catalog.presentation.product.information.properties.group.PropertyGroupAdapter;
import app.ui.snackbar.SnackbarHelper;

public final class ProductTabPropertiesFragmentMembersInjector implements AndroidInjector<ProductTabPropertiesFragment> {
    public final AppComponent component;

    public ProductTabPropertiesFragmentMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(ProductTabPropertiesFragment arg) {
            arg.viewModelFactory = component.viewModelFactoryProvider.get();
            arg.analyticPlugin = AppComponent.createAnalyticPlugin(component);
            arg.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
            arg.snackBarHelper = new SnackbarHelper();
            arg.appScreenArgsStorage = component.commonArchitectureProvider.get();
            // The adapter is built from a new DiffUtilItemCallbackFactory and nothing from the
            // component, so each inject call yields an independent adapter and callback factory.
            arg.groupAdapter = new PropertyGroupAdapter(new DiffUtilItemCallbackFactory());
    }
}

/*
 * Injects a ProductPropertiesFragment with the common screen dependencies from the AppComponent
 * (view model factory, analytic plugin and error handler, screen-arguments storage) plus a new
 * snackbar helper and a property group adapter.
 */
package app.di5;

import dagger.android.AndroidInjector;
import diffutil.DiffUtilItemCallbackFactory;
import ru.belmevo.catalog.presentation.product.information.properties.group.PropertyGroupAdapter;
import ru.belmevo.catalog.presentation.properties.ProductPropertiesFragment;
import app.ui.snackbar.SnackbarHelper;

public final class ProductPropertiesFragmentMembersInjector
    implements AndroidInjector<ProductPropertiesFragment> {

  public final AppComponent component;

  public ProductPropertiesFragmentMembersInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public final void inject(ProductPropertiesFragment instance) {
    instance.viewModelFactory = component.viewModelFactoryProvider.get();
    instance.analyticPlugin = AppComponent.createAnalyticPlugin(component);
    instance.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(component);
    instance.snackBarHelper = new SnackbarHelper();
    instance.appScreenArgsStorage = component.commonArchitectureProvider.get();
    // Each injection builds a new PropertyGroupAdapter with its own DiffUtilItemCallbackFactory,
    // so adapters are not shared between fragment instances.
    instance.groupAdapter = new PropertyGroupAdapter(
        new DiffUtilItemCallbackFactory()
    );
  }
}

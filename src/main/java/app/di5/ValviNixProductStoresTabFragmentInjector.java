/*
 * Fills a ValviNixProductStoresTabFragment with the common screen-fragment fields, then sets its
 * appInfo from the component's appInfoProvider2. Every other assigned object is either a new
 * SnackbarHelper or comes from the shared providers and analytic factories.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.product.availability.tab.ValviNixProductStoresTabFragment;
import app.ui.snackbar.SnackbarHelper;

/**
 * Injects a ValviNixProductStoresTabFragment with the common fields and app info.
 */
public final class ValviNixProductStoresTabFragmentInjector
        implements AndroidInjector {
  public final AppComponent component;

  public ValviNixProductStoresTabFragmentInjector(AppComponent component) {
    this.component = component;
  }

  @Override
  public void inject(Object instance) {
    // A wrong type throws ClassCastException; a null instance passes the cast and fails at the
    // first field assignment.
    ValviNixProductStoresTabFragment target = (ValviNixProductStoresTabFragment) instance;
    target.viewModelFactory =
        component.viewModelFactoryProvider.get();
    target.analyticPlugin =
        AppComponent.provideAnalyticPlugin(component);
    target.analyticErrorHandler =
        AppComponent.provideAnalyticErrorHandler(component);
    target.snackBarHelper = new SnackbarHelper();
    target.appScreenArgsStorage =
        component.commonArchitectureProvider.get();
    // appInfo is taken from appInfoProvider2 on each injection. Whether successive fragments share
    // one instance depends on that provider.
    target.appInfo =
        component.appInfoProvider2.get();
  }
}
